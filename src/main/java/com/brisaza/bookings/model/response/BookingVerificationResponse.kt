/*
 * Reports which verification checks passed for one booking, with completed and total step counts
 * for the builty check and an overall verification step.
 */
package com.brisaza.bookings.model.response

import androidx.annotation.Keep

@Keep
data class BookingVerificationResponse(
    val bookingId: Long,
    val partnerVerified: Boolean,
    val driverVerified: Boolean,
    val vehicleVerified: Boolean,
    val builtyVerified: Boolean,
    val builtyVerificationTotalSteps: Int,
    val builtyVerificationCompletedSteps: Int,
    val podverified: Boolean,
    val verificationStep: Int,
)
