package app.ledger

import com.brisaza.ledgercommon.LedgerCommonViewModel

class LedgerFlowCollector(
    private val viewModel: LedgerCommonViewModel,
    private val index: Int
) {
    /**
     * Suspends for as long as the user flow keeps emitting, passing each user to
     * UserModelCollector.
     */
    suspend operator fun invoke() {
        viewModel.userPreferenceManager.userFlow().collect(UserModelCollector(viewModel, index, 1))
    }
}
