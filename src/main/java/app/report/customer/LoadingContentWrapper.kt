/*
 * Forwards the captured paging items, view model, loading value, actions, content and refreshing
 * flag to a list screen. caseIndex 0 uses ReportScreens.ReportList and any other value uses
 * CashBookScreens.ReportList; invoke only forwards to showReport, which makes the actual choice.
 */
package app.report.customer

import actions.ReportActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.paging.compose.LazyPagingItems
import cashbookscreens.CashBookScreens
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import reportscreens.ReportScreens
import kotlin.jvm.internal.Lambda

/**
 * Re-runs the report list composable when its scope is recomposed.
 *
 * Case mapping:
 * - 0: report list
 * - 1: cash book list
 */
class LoadingContentWrapper(
    private val items: LazyPagingItems<Any>,
    private val viewModel: ReportCommonViewModel,
    private val loading: Loading,
    private val actions: ReportActions,
    private val content: (Composer, Int) -> Unit,
    private val refreshing: Boolean,
    private val changedFlags: Int,
    private val caseIndex: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> showReport(composer, changed)   // Case 0: report list
            else -> showReport(composer, changed) // Case 1: cash book list (caseIndex == 1)
        }
    }

    /**
     * The incoming changed value is dropped; both calls pass the captured changedFlags, with its
     * lowest bit set, through updateChangedFlags. There is no skip check, so every invocation
     * calls the list screen again.
     */
    private fun showReport(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                ReportScreens.ReportList(
                    items,
                    viewModel,
                    loading,
                    actions,
                    content,
                    refreshing,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }

            else -> {
                CashBookScreens.ReportList(
                    items,
                    viewModel,
                    loading,
                    actions,
                    content,
                    refreshing,
                    composer,
                    updateChangedFlags(changedFlags or 1)
                )
            }
        }
    }
}
