/*
 * Holds metadata for one booking document: only updateDate may be null, and byteArrayResource is
 * typed Any, so callers must cast it.
 */
package com.brisaza.bookings.model.response

import androidx.annotation.Keep

@Keep
data class DocumentResponse (
    val bookingId: Int,
    val byteArrayResource: Any,
    val creationDate: String,
    val documentTitle: String,
    val documentType: String,
    val documentTypeId: Int,
    val id: Int,
    val originalFileName: String,
    val s3FileName: String,
    val updateDate: String?,
)
