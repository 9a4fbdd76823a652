/*
 * Submits a loan transaction: the account type, optional loan reference, amount, currency,
 * description, term and payment day become a LoanTransactionRequest, which goes with up to three
 * optional files to repository.loanTransaction, and the outcome is posted to
 * loanTransactionResult.
 */
package app.ledger4

import app.ledger.dashboard.loanTransaction
import com.brisaza.base.Loading
import com.brisaza.ledger.model.LoanTransactionRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.enums.AccountType
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2

class LoanTransactionAction(private val viewModel: LedgerDashboardViewModel, private val accountType: AccountType, private val loanReference: String?, private val amount: Double, private val currency: String, private val description: String, private val termMonths: Int, private val paymentDay: Int, private val firstFile: File?, private val secondFile: File?, private val thirdFile: File?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        b_2.D(null, true, 1, null, viewModel.loading)
        // The Double amount is narrowed with toInt, which drops the fraction toward zero: 1250.75
        // becomes 1250 and -3.9 becomes -3.
        val request = LoanTransactionRequest(
            accountType,
            loanReference,
            amount.toInt(),
            currency,
            description,
            termMonths,
            paymentDay
        )
        viewModel.loanTransactionResult.postValue(viewModel.repository.dispatcher.execute { viewModel.repository.loanTransaction(request, firstFile, secondFile, thirdFile) })
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
