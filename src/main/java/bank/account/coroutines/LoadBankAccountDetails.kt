/*
 * Runs DeleteBankAccountBlock for accountId through the booking store and posts its response to
 * deleteAccountResult, between b_2.D calls on loadingState with true and then false.
 */
package bank.account.coroutines

import app.banking.booking.DeleteBankAccountBlock
import com.brisaza.banking.viewmodel.BankViewModel
import org.jsoup.parser.b_2

class LoadBankAccountDetails(private val viewModel: BankViewModel, private val accountId: Int) {
    suspend operator fun invoke() {
        b_2.D(null, true, 1, null, viewModel.loadingState)
        viewModel.deleteAccountResult.postValue(
            viewModel.repository.bookingStore.fetchResponseData(
                DeleteBankAccountBlock(
                    viewModel.repository,
                    accountId
                )::invoke
            )
        )
        // This is reached only if fetchResponseData returns; if it throws, this call with false is
        // skipped.
        b_2.D(null, false, 1, null, viewModel.loadingState)
    }
}
