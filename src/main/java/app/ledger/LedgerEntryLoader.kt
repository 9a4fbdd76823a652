/*
 * Fetches the entry categories for the given key and entry type and publishes them to
 * categoryEvent, with the loading flag on around the call.
 */
package app.ledger

import app.ledger.calls.FetchEntryCategoriesJob
import com.brisaza.base.Loading
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.LedgerCommonViewModel

class LedgerEntryLoader(
    private val viewModel: LedgerCommonViewModel,
    private val entryKey: String?,
    private val entryType: SelectedEntryType
) {
    suspend fun invoke() {
        // If categories are already present, nothing happens, so repeated calls do not fetch again
        // and do not touch the loading flag.
        if (viewModel.getCategories().isEmpty()) {
            viewModel.loadingState.value = Loading(isLoading = true)
            viewModel.categoryEvent.value = viewModel.ledgerRepository.executor.execute(FetchEntryCategoriesJob(viewModel.ledgerRepository, entryKey, entryType)::invoke)
            viewModel.loadingState.value = Loading(isLoading = false)
        }
    }
}
