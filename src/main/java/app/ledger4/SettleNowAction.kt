package app.ledger4

import com.brisaza.base.Loading
import com.brisaza.ledger.model.SettlementNowRequest
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import java.io.File
import org.jsoup.parser.D

/**
 * Starts a settlement for one account and period and publishes the outcome through the view
 * model's settleNowResult and loadingState.
 */
class SettleNowAction(
    private val viewModel: LedgerDashboardViewModel,
    private val accountId: String,
    private val fiscalYear: Int,
    private val periodLabel: String,
    private val batchSize: Int,
    private val notes: String,
    private val exportFile: File,
    private val reportFile: File,
    private val receiptFile: File
) {
    suspend fun run() {
        // Loading goes busy before the request so the screen reflects it for the whole call.
        viewModel.loadingState.i(Loading(isLoading = true))

        viewModel.settleNowResult.h(
            viewModel.repository.requestHandler.execute(
                app.ledger.dashboard.SettleNowAction(
                    viewModel.repository,
                    SettlementNowRequest(accountId, fiscalYear, periodLabel, batchSize, notes),
                    exportFile,
                    reportFile,
                    receiptFile,
                    null
                )
            )
        )

        // Runs only after the result has been stored, so loadingState is handed back after
        // settleNowResult holds the outcome.
        D(null, false, 1, null, viewModel.loadingState)
    }
}
