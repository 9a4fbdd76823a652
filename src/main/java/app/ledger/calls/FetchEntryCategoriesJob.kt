/*
 * Fetches transaction categories filtered by an optional name and by the selected entry type,
 * using the two-argument gateway overload each time the job is invoked.
 */
package app.ledger.calls

import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.gateway.LedgerCommonGateway

class FetchEntryCategoriesJob(
    private val service: LedgerService,
    private val name: String?,
    private val entryType: SelectedEntryType,
) {
    /**
     * A null name is passed through as is.
     */
    suspend operator fun invoke() = gateway.fetchTransactionsCategories(name, entryType)
    private val gateway: LedgerCommonGateway get() = service.coreGateway
}
