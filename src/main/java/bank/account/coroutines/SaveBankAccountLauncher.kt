/*
 * Saves a bank account by feeding the stored user flow into a SaveBankAccountAction.
 */
package bank.account.coroutines

import app.util2.BankingUtils
import com.brisaza.banking.viewmodel.BankViewModel
import java.io.File

class SaveBankAccountLauncher(
    private val viewModel: BankViewModel,
    private val cnic: String,
    private val attachment: File
) {
    suspend operator fun invoke() {
        // One action instance is built here and handed to collectFlow with the user flow; a null
        // user is ignored by the action.
        BankingUtils.collectFlow(viewModel.authPreferences.userFlow(), SaveBankAccountAction(viewModel, cnic, attachment)::invoke)
    }
}
