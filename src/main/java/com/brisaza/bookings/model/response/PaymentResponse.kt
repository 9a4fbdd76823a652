/*
 * Holds one payment record of a booking, with its pricing lines, paid flag, approval and
 * disbursement status, and attached documents. Only the transaction document is a var, so it can
 * be replaced after the object is built.
 */
package com.brisaza.bookings.model.response

import androidx.annotation.Keep

@Keep
data class PaymentResponse(
    val id: Long,
    val bookingId: Long,
    val amount: Double,
    val payableReceivables: ArrayList<PayableReceivables>?,
    val pricingComponentId: Long,
    val pricingComponentName: String,
    val creationDate: String,
    val updateDate: String,
    val isPaid: Boolean,
    val remarks: String,
    val bankAccountNumber: String?,
    val disbursementStatus: String?,
    val disbursementStatusId: Int?,
    val partnerPaymentRequestStatus: String?,
    val paymentMode: Int?,
    val pricingStatus: Int?,
    val pricingStatusName: String,
    val approvedBy: String?,
    val createdBy: String?,
    val approvalRemarks: String?,
    val totalPages: Int?,
    val bookingDocumentResponseDto: BookingDocumentResponse?,
    var transactionDocumentResponseDto: BookingDocumentResponse?,
)
