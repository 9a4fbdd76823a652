/*
 * Takes the same request type as tagTransactions but calls the gateway's editTransactionTags.
 */
package app.ledger.dashboard

import com.brisaza.ledger.model.TagTransactionsRequest

internal suspend fun DashboardLedgerClient.editTransactionTags(request: TagTransactionsRequest) =
    this.gateway.editTransactionTags(request)
