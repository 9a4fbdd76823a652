/*
 * Deletes a settlement by passing its id straight to the gateway.
 */
package app.ledger.dashboard

internal suspend fun DashboardLedgerClient.deleteSettlement(settlementId: String) =
    this.gateway.deleteSettlement(settlementId)
