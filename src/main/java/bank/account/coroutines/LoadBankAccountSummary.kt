/*
 * Runs FetchBankAccountBlock for accountId through the booking store and posts its response to
 * fetchAccountResult, between b_2.D calls on loadingState with true and then false.
 */
package bank.account.coroutines

import app.banking.booking.FetchBankAccountBlock
import com.brisaza.banking.viewmodel.BankViewModel
import org.jsoup.parser.b_2

class LoadBankAccountSummary(private val viewModel: BankViewModel, private val accountId: Int) {
    suspend operator fun invoke() {
        b_2.D(null, true, 1, null, viewModel.loadingState)
        viewModel.fetchAccountResult.postValue(
            viewModel.repository.bookingStore.fetchResponseData(
                FetchBankAccountBlock(
                    viewModel.repository,
                    accountId
                )::invoke
            )
        )
        // This is reached only when fetchResponseData returns; a thrown exception skips this call
        // with false.
        b_2.D(null, false, 1, null, viewModel.loadingState)
    }
}
