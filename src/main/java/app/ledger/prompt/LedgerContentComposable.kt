/*
 * Composable lambda that calls LedgerTourOverlay with the current composer and the values it
 * captured at construction. Twelve of them are passed as they are, and the two flag integers go
 * through updateChangedFlags. The changed argument of invoke is ignored.
 */
package app.ledger.prompt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.updateChangedFlags
import app.navigation.NavAction
import app.navigation.StartupInitializer
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import app.ui.n4_2

class LedgerContentComposable(
    private val viewModel: LedgerDashboardViewModel,
    private val commonViewModel: LedgerCommonViewModel,
    private val entryDialogOpen: MutableState<Boolean>,
    private val filterGate: n4_2,
    private val settlementDialogOpen: MutableState<Boolean>,
    private val filterGate2: n4_2,
    private val loanDialogOpen: MutableState<Boolean>,
    private val ledgerFilterOpen: MutableState<Boolean>,
    private val onAction: (NavAction, android.os.Bundle) -> Unit,
    private val flagA: Boolean,
    private val flagB: Boolean,
    private val navigator: StartupInitializer,
    private val changedFlags: Int,
    private val changedFlagsAlt: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Bit 0 is forced on in the first flag set before it is converted; the second set is converted
     * without change.
     */
    override fun invoke(composer: Composer, changed: Int) =
        LedgerTourOverlay(
            viewModel,
            commonViewModel,
            entryDialogOpen,
            filterGate,
            settlementDialogOpen,
            filterGate2,
            loanDialogOpen,
            ledgerFilterOpen,
            onAction,
            flagA,
            flagB,
            navigator,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlagsAlt),
        )
}
