/*
 * Carries one optional phone number, null unless given.
 */
package com.brisaza.taltarix.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class.
 */
@Keep
data class UserContactsRequest (
    val phoneNumber: String? = null
)
