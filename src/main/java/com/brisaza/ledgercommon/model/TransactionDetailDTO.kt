/*
 * Immutable transaction detail sent through Java serialization; amount is a whole Int, and entity,
 * creator and document fields default to null when absent.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep

import java.io.Serializable

@Keep
data class TransactionDetailDTO(
    val amount: Int,
    val creationDate: String,
    val ledgerName: String,
    val note: String?,
    val transactionDate: String,
    val transactionIdentifier: String,
    val entityId: Int? = null,
    val entityTypeId: Int? = null,
    val createdBy: CreatedByDto? = null,
    val entityDocumentResponseDtos: List<EntityDocumentResponse>? = null
) : Serializable
