/*
 * Builds a DirectSettleRequest from the account, code, reference and value, sends it with up to
 * three optional files through repository.directSettle, and posts whatever dispatcher.execute
 * returns to directSettleResult.
 */
package app.ledger4

import app.ledger.dashboard.directSettle
import com.brisaza.base.Loading
import com.brisaza.ledger.model.DirectSettleRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2

class DirectSettleAction(private val viewModel: LedgerDashboardViewModel, private val accountId: String, private val code: Int, private val reference: String, private val `value`: Int, private val firstFile: File?, private val secondFile: File?, private val thirdFile: File?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        b_2.D(null, true, 1, null, viewModel.loading)
        val request = DirectSettleRequest(accountId, code, reference, `value`)
        viewModel.directSettleResult.postValue(viewModel.repository.dispatcher.execute { viewModel.repository.directSettle(request, firstFile, secondFile, thirdFile) })
        // Passes false where the first call passed true; it runs only after execute has returned,
        // so the two b_2.D calls bracket the whole request.
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
