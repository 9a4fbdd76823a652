package com.brisaza.common.usecase

/** The outcome of one form field check: on failure, the string resource of the message to show. */
data class ValidationResult(
    val successful: Boolean,
    val errorMessage: Int? = null,
)
