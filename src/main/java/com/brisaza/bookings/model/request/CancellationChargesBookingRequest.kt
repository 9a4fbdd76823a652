/*
 * Holds cancellation-charge amounts and the payer type for one booking.
 */
package com.brisaza.bookings.model.request

import androidx.annotation.Keep

/**
 * Every field has a default, so omitted values become zero and isApproved becomes true.
 */
@Keep
data class CancellationChargesBookingRequest(

    val payableByType: Int = 0,
    val amountRequestedByPartner:  Int = 0,
    val amountNegotiatedWithPartner:  Int = 0,
    val amountPayableByShipper: Int = 0,
    val amountPayableByTin: Int = 0,
    val isApproved: Boolean = true,
    val bookingId: Int = 0
)
