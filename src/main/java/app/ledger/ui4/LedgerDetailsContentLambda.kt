/*
 * Provides the ledger details fragment's composable content in two forms: the dashboard itself, or
 * a bottom sheet that wraps a new dashboard instance of this same class.
 */
package app.ledger.ui4

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import app.compose.ComposeErrors
import app.ledger.details.DetailsFragmentLambda
import app.sheets.SheetContent

import com.brisaza.ledger.details.view.expense_and_revenue.LedgerExpenseAndRevenueDetailsFragment

class LedgerDetailsContentLambda private constructor(
    private val kind: Int,
    private val fragment: LedgerExpenseAndRevenueDetailsFragment,
    private val flag: Boolean
) : @Composable Function0<Unit> {

    /**
     * Argument order picks the variant: fragment first gives kind 0, the dashboard, and flag
     * first, on the next line, gives kind 1, the sheet.
     */
    constructor(fragment: LedgerExpenseAndRevenueDetailsFragment, flag: Boolean) : this(0, fragment, flag)

    constructor(flag: Boolean, fragment: LedgerExpenseAndRevenueDetailsFragment) : this(1, fragment, flag)

    @Composable
    override fun invoke() {
        if (kind == 0) {
            // remember keeps this counter, which starts at 0, across recompositions; it goes to
            // DetailsFragmentLambda kind 2 as part of the back action.
            val resetTrigger = remember { mutableStateOf(0L) }

            // A null detailsArgLazy value is passed on as false.
            ComposeErrors.renderLedgerDashboard(
                viewmodel = fragment.dashboardViewModel,
                account = fragment.detailsArgLazy.value ?: false,
                isFromDetails = flag,
                findNavController = fragment.navigationRouter,
                onBack = DetailsFragmentLambda(2, resetTrigger, fragment)
            )
        } else {
            // The sheet shows the dashboard variant of this lambda.
            SheetContent.BottomSheet(
                isExpanded = flag,
                content = LedgerDetailsContentLambda(fragment, flag)
            )
        }
    }
}
