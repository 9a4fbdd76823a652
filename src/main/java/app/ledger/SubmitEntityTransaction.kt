package app.ledger

import app.ledger.calls.EntityTransactionCall
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.EntityTransactionRequest
import kotlinx.coroutines.flow.first

class SubmitEntityTransaction(
    private val viewModel: LedgerCommonViewModel,
    private val entryType: Int
) {
    suspend operator fun invoke() {
        // Skipped while accountTypeState holds null. The current account type and entryType form
        // the request, sent under the signed-in user's username, and the result goes to ledgerEvents.
        viewModel.accountTypeState.value?.let { accountType ->
            viewModel.loadingState.setValue(Loading(isLoading = true))
            viewModel.ledgerEvents.setValue(
                viewModel.ledgerRepository.executor.fetchRawData(EntityTransactionCall(
                    viewModel.ledgerRepository,
                    EntityTransactionRequest(
                        accountType,
                        entryType
                    ),
                    viewModel.userPreferenceManager.userFlow().first()?.phoneNumber
                ))
            )
            viewModel.loadingState.setValue(Loading(isLoading = false))
        }
    }
}
