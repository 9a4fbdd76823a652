/*
 * When an entry type is selected, marks loading active and hands each user from the preference
 * flow to a SaveEntryAction.
 */
package app.ledger

import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.SaveEntryAction

internal class CollectLedgerFlowJob(private val viewModel: LedgerCommonViewModel) {
    suspend operator fun invoke() {
        // Returns before the loading state is touched when there is no selection.
        if (viewModel.getSelectedEntryType() == null) return
        viewModel.loadingState.setValue(Loading(null, true))
        viewModel.userPreferenceManager.userFlow().collect(
            SaveEntryAction(viewModel))
    }
}
