/*
 * Bundles the values a screen starts from, marked Serializable so Java serialization can write it;
 * only the two ids, accountTypeList, settledAmount and transactionIdentifier lack defaults.
 */
package com.brisaza.ledger.model

import androidx.annotation.Keep

import com.brisaza.ledgercommon.model.LinkedTransactionsDto

import java.io.Serializable

@Keep
data class TagTransactionsScreenData(
    val accountTypeList: List<String>,
    val entityTypeId: Int,
    val entityId: Int,
    val settlementStatus: String? = null,
    val transactionTypeList: List<String> = emptyList(),
    val settledAmount: Int,
    val transactionIdentifier: String,
    val isNormalSettlementFlow: Boolean = false,
    val isDirectSettlementFlow: Boolean = false,
    val isTagTransactionFlow: Boolean =false,
    val linkedTransactionsDto: ArrayList<LinkedTransactionsDto>? = null
): Serializable
