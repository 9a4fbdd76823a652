/*
 * Non-null user details with no default values, implemented as java.io.Serializable rather than
 * Parcelable.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CreatedByDto(
    val id: Int,
    val tinUserId: Int,
    val fullName: String,
    val email: String,
    val userName: String,
    val accountHolderType: String
) : Serializable
