/*
 * Shares its request type with editTransactionTags but calls the gateway's tagTransactions.
 */
package app.ledger.dashboard

import com.brisaza.ledger.model.TagTransactionsRequest

internal suspend fun DashboardLedgerClient.tagTransactions(request: TagTransactionsRequest) =
    this.gateway.tagTransactions(request)
