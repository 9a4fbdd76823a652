/*
 * Describes one document tied to a booking, with its stored file and verification details.
 */
package com.brisaza.bookings.model.response

import androidx.annotation.Keep

/**
 * Every field has a default, so it builds with no arguments; each is nullable except
 * bdverifiedByID, which defaults to zero.
 */
@Keep
data class BookingDocumentResponse(
    val id: Long? = null,
    val documentType: String? = null,
    val documentTypeId: Int? = null,
    val documentTitle: String? = null,
    val s3FileName: String? = null,
    val s3FileUrl: String? = null,
    val originalFileName: String? = null,
    val bookingId: Long? = null,
    val creationDate: String? = null,
    val updateDate: String? = null,
    val bdverificationStatusId: Int? = null,
    val bdverificationStatusName: String? = null,
    val bdverificationDate: String? = null,
    val bdverifiedByID: Long = 0,
    val bdverifiedByName: String? = null,
    val bdverificationRemarks: String? = null,
    val actualWeightLoaded: Double? = null
)
