/*
 * Generic reply envelope: typed payload, result text and status flag.
 */
package com.brisaza.network.model

import androidx.annotation.Keep

@Keep
data class BaseResponse<T>(
    val data: T,
    val result: String,
    val status: Boolean,
)
