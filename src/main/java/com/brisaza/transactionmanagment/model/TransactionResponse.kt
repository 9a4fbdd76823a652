/*
 * Describes a single statement transaction: its type, reference kind, message, amount, linked
 * entity and date strings; only the amount and payment reference have defaults.
 */
package com.brisaza.transactionmanagment.model

import androidx.annotation.Keep
import com.brisaza.transactionmanagment.enum_.EntityType
import com.brisaza.transactionmanagment.enum_.TransactionReferenceType
import com.brisaza.transactionmanagment.enum_.TransactionType

@Keep
data class TransactionResponse(
    val transactionId: Long,
    val accountHolderId: Long,
    val transactionType: TransactionType,
    val transactionReferenceType: TransactionReferenceType,
    val transactionMessage: String,
    val transactionAmount: Double = 0.0,
    val entityType: EntityType,
    val entityId: Long,
    val paymentReferenceId: String = "",
    val creationDate: String,
    val updateDate: String,
) {

    /**
     * True only for TransactionType.CREDIT; every other transaction type returns false.
     */
    fun isCreditAmount(): Boolean {
        return transactionType == TransactionType.CREDIT
    }
}
