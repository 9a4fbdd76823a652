/*
 * Parcelable contact record that can hold several phone numbers, plus an optional avatar and
 * business name.
 */
package com.brisaza.ledgercommon.model

import android.net.Uri
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Defaults: contactId is 0, city is an empty string but can still be null, and avatar and
 * businessName are null.
 */
@Keep
@Parcelize
data class ContactData(
    val contactId: Long = 0L,
    val name: String,
    val phoneNumber: List<String>,
    val avatar: Uri? = null,
    val city: String? = "",
    val businessName: String? = null
) : Parcelable {
    companion object {
        /** Compose's stability flag, which decompiled callers read by name (0: stable). */
        val `$stable`: Int get() = 0
    }
}
