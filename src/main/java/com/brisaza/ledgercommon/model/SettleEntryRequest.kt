/*
 * Serializable settlement request naming the account, entity and transaction, with an integer
 * direct-settle amount; only the screen type is mutable.
 */
package com.brisaza.ledgercommon.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SettleEntryRequest(
    val accountType: String,
    val entityTypeName: String,
    val entityName: String,
    val transactionIdentifier: String,
    val directSettleAmount: Int,
    val ledgerName: String? = null,
    var settlementScreenType: SettlementScreenEntryType
) : Serializable
