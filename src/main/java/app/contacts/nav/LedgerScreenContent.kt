package app.contacts.nav

import androidx.compose.runtime.updateChangedFlags
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel

import kotlin.jvm.internal.Lambda

import preferences.AppPreferences

import q5.j0

import u4.u_2
import androidx.compose.runtime.Composer

// Restart lambda: recomposes the screen with the captured arguments.
class LedgerScreenContent(
    val title: String,
    val showLedgerNoData: Boolean,
    val appPrefs: AppPreferences,
    val taltaRixViewModel: TaltaRixViewModel,
    val ledgerViewModel: LedgerCommonViewModel,
    val navHostController: u_2,
    val addCallback: Function0<*>,
    val transactionCallback: Function1<*, *>,
    val onSettleClick: Function2<*, *, *>,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {
    /**
     * Calls j0.q again with the captured arguments. changedFlags always gets bit 0 set before
     * updateChangedFlags; defaultFlags passes through unchanged.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        j0.q(
            title, showLedgerNoData, appPrefs, taltaRixViewModel, ledgerViewModel,
            navHostController, addCallback, transactionCallback, onSettleClick, composer,
            updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
