/*
 * Runs a settle-now request for the ledger dashboard: it raises the loading flag, builds a
 * SettlementNowRequest and sends it with three optional files through the repository dispatcher,
 * posts the outcome to settleNowResult, then passes the loading state to b_2.D.
 */
package app.ledger4

import com.brisaza.base.Loading
import com.brisaza.ledger.model.SettlementNowRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import app.ledger.dashboard.settleNow
import java.io.File
import kotlinx.coroutines.CoroutineScope
import org.jsoup.parser.b_2

/**
 * Implementing a suspend function type lets an instance be passed wherever a suspend block taking
 * a CoroutineScope is expected.
 */
class SettleNowAction(
    private val viewModel: LedgerDashboardViewModel,
    private val accountId: String,
    private val fiscalYear: Int,
    private val periodLabel: String,
    private val batchSize: Int,
    private val notes: String,
    private val exportFile: File?,
    private val reportFile: File?,
    private val receiptFile: File?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loading.value = Loading(isLoading = true)

        viewModel.settleNowResult.h(
            viewModel.repository.dispatcher.execute {
                viewModel.repository.settleNow(
                    SettlementNowRequest(accountId, fiscalYear, periodLabel, batchSize, notes),
                    exportFile,
                    reportFile,
                    receiptFile
                )
            }
        )

        b_2.D(null, false, 1, null, viewModel.loading)
    }
}
