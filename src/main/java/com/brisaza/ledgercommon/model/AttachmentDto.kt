/*
 * Holds a single attachment that can be passed between Android components as a Parcelable.
 */
package com.brisaza.ledgercommon.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class AttachmentDto(
    val id: Int = 0,
    val documentName: String,
    val url: String,
    val mimeType: String? = null
) : Parcelable
