/*
 * When an entry type is selected, raises loadingState and hands each user emitted by userFlow to a
 * SaveDetailedEntryAction built from ledgerKey and details.
 */
package app.ledger

import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.SaveDetailedEntryAction
import com.brisaza.ledgercommon.model.LedgerDetailsResponse

class RefreshLedgerDetails(
    private val viewModel: LedgerCommonViewModel,
    private val ledgerKey: String,
    private val details: LedgerDetailsResponse
) {
    /**
     * This invoke is not declared operator, so callers must call invoke() by name.
     */
    suspend fun invoke() {
        viewModel.getSelectedEntryType()?.let {
            viewModel.loadingState.setValue(Loading(isLoading = true))
            viewModel.userPreferenceManager.userFlow().collect(
                SaveDetailedEntryAction(viewModel, ledgerKey, details)
            )
        }
    }
}
