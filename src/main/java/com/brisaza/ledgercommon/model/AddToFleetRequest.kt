/*
 * Contact id, name and phone for an add-to-fleet request, with email optional.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

@Keep
data class AddToFleetRequest(
    val contactId: Int,
    val fullName: String,
    val phoneNumber: String,
    val email: String? = null
)
