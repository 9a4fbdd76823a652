package app.ledger

import com.brisaza.base.Loading
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.LedgerCommonViewModel

class LedgerEntryLoader(
    private val viewModel: LedgerCommonViewModel,
    private val entryKey: String,
    private val entryType: SelectedEntryType
) {
    suspend fun invoke() {
        // Fetches only while no categories are loaded; otherwise the call does nothing.
        if (viewModel.getCategories().isEmpty()) {
            viewModel.loadingState.value = Loading(isLoading = true)
            viewModel.shareEvents.value = viewModel.ledgerRepository.getEntryCategories(entryKey, entryType)
            // Reached only if the fetch returns normally.
            viewModel.loadingState.value = Loading(isLoading = false)
        }
    }
}
