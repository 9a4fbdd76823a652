/*
 * Requests a report document for a from-to range in the chosen format by passing the three stored
 * strings to the core gateway on each invoke.
 */
package app.ledger.calls

import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class DownloadReportDocumentJob(
    private val service: LedgerService,
    private val from: String,
    private val to: String,
    private val format: String,
) {
    suspend operator fun invoke() = gateway.downloadReportDocument(from, to, format)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
