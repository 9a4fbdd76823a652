package accountrows

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.brisaza.banking.model.BankAccountModel

// The rows of a bank account card (header, details, status, actions) that
// BankAccountModelContentLambda draws with the composer passed by hand.
object BankAccountRows {
    /** Bank name and account title. */
    fun renderHeader(account: BankAccountModel, composer: Composer, changed: Int) = draw(composer) {
        Column { Text(account.bankName.orEmpty()); Text(account.accountTitle.orEmpty()) }
    }

    /** IBAN and CNIC. */
    fun renderDetails(account: BankAccountModel, composer: Composer, changed: Int) = draw(composer) {
        Column { Text(account.iban.orEmpty()); Text(account.cnic.orEmpty()) }
    }

    /** Verification status and its remarks. */
    fun renderStatus(account: BankAccountModel, composer: Composer, changed: Int) = draw(composer) {
        Column { Text(account.verificationStatusName.orEmpty()); account.verificationRemarks?.let { Text(it) } }
    }

    /** Who verified the account and when. */
    fun renderActions(account: BankAccountModel, composer: Composer, changed: Int) = draw(composer) {
        Text(listOfNotNull(account.verificationActionPerformedBy, account.verificationDateTime).joinToString(" "))
    }

    private fun draw(composer: Composer, content: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
