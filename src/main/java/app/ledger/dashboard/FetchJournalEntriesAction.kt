/*
 * Passes a journal-entries request and page number unchanged to the gateway for one page.
 */
package app.ledger.dashboard

import com.brisaza.ledger.model.JournalEntriesRequest

internal suspend fun DashboardLedgerClient.fetchJournalEntries(
    request: JournalEntriesRequest,
    pageNumber: Int
) = this.gateway.fetchJournalEntries(request, pageNumber)
