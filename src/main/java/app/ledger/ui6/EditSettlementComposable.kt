/*
 * Wraps one of two fragment render methods as a two-argument Compose lambda, passing the stored
 * view model, the composer and adjusted change flags; the variant decides which method runs.
 */
package app.ledger.ui6

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel

class EditSettlementComposable(private val fragment: EditSettlementDetailsFragment, private val viewModel: LedgerDashboardViewModel, private val changedFlags: Int, private val variant: Int) :
    Function2<Any?, Any?, Unit> {
    override operator fun invoke(p0: Any?, p1: Any?) {
        val composer = p0 as Composer
        // ORs 1 into the stored flags before handing them on, so the callee is told to recompose
        // and not skip.
        val flags = updateChangedFlags(changedFlags or 1)
        when (variant) {
            // Variant 0 picks renderContent, and every other value picks renderSettlementContent.
            0 -> fragment.renderContent(viewModel, composer, flags)
            else -> fragment.renderSettlementContent(viewModel, composer, flags)
        }
    }
}
