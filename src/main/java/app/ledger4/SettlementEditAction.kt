/*
 * Edits a settlement for accountId: type, title, description and items form a
 * SettlementEditRequest, which is sent with up to three optional files to
 * repository.editSettlement, and the outcome is posted to settlementEditResult.
 */
package app.ledger4

import app.ledger.dashboard.editSettlement
import com.brisaza.ledger.model.SettlementEditRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2

class SettlementEditAction(private val viewModel: LedgerDashboardViewModel, private val accountId: String, private val typeId: Int, private val title: String, private val description: String, private val items: MutableList<Any?>, private val firstFile: File?, private val secondFile: File?, private val thirdFile: File?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        b_2.D(null, true, 1, null, viewModel.loading)
        // accountId is not part of the request; it goes to editSettlement as a separate argument.
        val request = SettlementEditRequest(typeId, title, description, items as List<Int>)
        viewModel.settlementEditResult.postValue(viewModel.repository.dispatcher.execute { viewModel.repository.editSettlement(accountId, request, firstFile, secondFile, thirdFile) })
        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
