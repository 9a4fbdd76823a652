/*
 * Logs an analytics event describing the account being added, then creates it through
 * CreateBankAccountBlock and posts the response to addAccountResult. Form values come from the
 * view model's accountTitle, iban, affidavitSigned, isVerified and selectedBank(), while cnic and
 * attachment come from the constructor. The loading state is set to true before the request and
 * followed by a b_2.D call with false after it.
 */
package bank.account.coroutines

import app.banking.booking.CreateBankAccountBlock
import androidx.core.os.bundleOf
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.base.Loading
import com.brisaza.preferences.auth.UserModel
import java.io.File
import org.jsoup.parser.b_2

class SaveBankAccountAction(
    private val viewModel: BankViewModel,
    private val cnic: String,
    private val attachment: File
) {
    suspend operator fun invoke(input: UserModel?) {
        // A null user does nothing: no event is logged and no request is sent.
        input?.let { user ->
            val accTitle = viewModel.accountTitle.value
            val bankDetails = viewModel.selectedBank()
            // With no bank selected, the logged Bank_Name falls back to an empty name, and the
            // request on the bankId line below gets 0.
            val bankName = bankDetails?.bankName.orEmpty()
            val iban = viewModel.iban.value
            val affidavit = viewModel.affidavitSigned.value

            val bundle = bundleOf("account_title" to accTitle)
            bundle.putString("Bank_Name", bankName)
            bundle.putString("iban_number", iban)
            bundle.putString("cnic_bank_account", cnic)
            bundle.putBoolean("affidavit_signed", affidavit)
            viewModel.analytics.logEvent("Add_Bank_Account_Save_Entry", bundle)

            // Set after logging, so the event is recorded even if the request later fails.
            viewModel.loadingState.postValue(Loading(isLoading = true))

            // The view-model values are read again here rather than reused from the locals above,
            // so the request sees whatever they hold at this moment.
            viewModel.addAccountResult.postValue(
                viewModel.repository.bookingStore.fetchResponseData(
                    CreateBankAccountBlock(
                        viewModel.repository,
                        viewModel.iban.value,
                        viewModel.accountTitle.value,
                        viewModel.selectedBank()?.bankId ?: 0,
                        user.id,
                        viewModel.isVerified.value,
                        true,
                        cnic,
                        4,
                        1,
                        null,
                        attachment,
                    )::invoke
                )
            )

            // This is skipped if fetchResponseData throws, which leaves the true state posted at
            // the start in place.
            b_2.D(null, false, 1, null, viewModel.loadingState)
        }
    }
}
