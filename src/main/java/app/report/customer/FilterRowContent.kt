/*
 * Forwards a stored set of arguments to a filter screen. caseIndex 0 calls
 * ReportScreens.FilterScreen and any other value calls CashBookScreens.FilterScreen, each with the
 * same actions, view model, callback, content and flags.
 */
package app.report.customer

import actions.ReportActions
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import cashbookscreens.CashBookScreens
import com.brisaza.ledgercommon.reports.viewmodels.ReportCommonViewModel
import reportscreens.ReportScreens
import kotlin.jvm.internal.Lambda

/**
 * Re-runs the filter screen composable when its scope is recomposed.
 *
 * Case mapping:
 * - 0: report filter screen
 * - 1: cash book filter screen
 */
class FilterRowContent(
    private val actions: ReportActions,
    private val viewModel: ReportCommonViewModel,
    private val callback: (Any?) -> Unit,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val caseIndex: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> showFilterScreen(composer, changed)   // Case 0: report filter screen
            else -> showFilterScreen(composer, changed) // Case 1: cash book filter screen (caseIndex == 1)
        }
    }

    /**
     * The changed argument received here is not passed on. Each call instead runs the captured
     * changedFlags, with its lowest bit set, through updateChangedFlags and passes defaultFlags
     * unchanged, so every recomposition reuses the flags from when this object was built.
     */
    private fun showFilterScreen(composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> ReportScreens.FilterScreen(
                actions,
                viewModel,
                callback,
                content,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )

            else -> CashBookScreens.FilterScreen(
                actions,
                viewModel,
                callback,
                content,
                composer,
                updateChangedFlags(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
