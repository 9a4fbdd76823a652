/*
 * Starts one of two reloads on the view model's coroutine scope. caseIndex 0 sets totalAmountState
 * to the string 0.0 and then launches FetchBusinessReport; any other value launches
 * ReportTransactionsLoader and leaves the total untouched.
 */
package app.report.customer

import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import kotlinx.coroutines.launch
import app.ledger.reports2.FetchBusinessReport
import app.ledger.reports2.ReportTransactionsLoader
import kotlin.jvm.internal.Lambda

/**
 * Reloads report data.
 *
 * Case mapping:
 * - 0: clears the business report value and fetches it again
 * - 1: reloads the report transactions
 */
class ResetFiltersAction(
    private val viewModel: ReportCommonViewModel,
    private val caseIndex: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        when (caseIndex) {
            0 -> refresh()   // Case 0
            else -> refresh() // Case 1 (caseIndex == 1)
        }
    }

    private fun refresh() {
        // index always equals caseIndex, so the inner when repeats the outer choice and only the
        // matching branch in each half can run.
        val index: Int = caseIndex
        when (caseIndex) {
            0 -> {
                when (index) {
                    0 -> {
                        // The total is written before the launch, so the shown amount reads 0.0
                        // from before the fetch starts until something else writes it.
                        viewModel.totalAmountState
                            .value = "0.0"
                        viewModel.coroutineScope.launch { FetchBusinessReport(viewModel)(this) }
                    }

                    else -> {
                        viewModel.coroutineScope.launch { ReportTransactionsLoader(viewModel)(this) }
                    }
                }
            }

            else -> {
                when (index) {
                    0 -> {
                        viewModel.totalAmountState
                            .value = "0.0"
                        viewModel.coroutineScope.launch { FetchBusinessReport(viewModel)(this) }
                    }

                    else -> {
                        viewModel.coroutineScope.launch { ReportTransactionsLoader(viewModel)(this) }
                    }
                }
            }
        }
    }
}
