package com.brisaza.base

import androidx.annotation.Keep

/** The error body the backend sends with a failed call. */
@Keep
data class ErrorResponse(
    val code: String?,
    val message: String?,
    val result: String?,
    val status: Boolean,
)
