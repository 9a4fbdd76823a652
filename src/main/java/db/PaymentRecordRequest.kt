package db

/**
 * What the payment-record screen asks for: requestId is the number of days the records cover
 * (ItemType's 1, 7 and 14).
 */
open class PaymentRecordRequest(val requestId: Int)
