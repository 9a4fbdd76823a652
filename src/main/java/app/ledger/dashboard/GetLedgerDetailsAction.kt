/*
 * Requests ledger details by passing the request unchanged to the gateway.
 */
package app.ledger.dashboard

import com.brisaza.ledger.details.model.LedgerDetailsRequest

internal suspend fun DashboardLedgerClient.getLedgerDetails(request: LedgerDetailsRequest) =
    this.gateway.getLedgerDetails(request)
