/*
 * Renders the ledger dashboard as three nested layers of one Compose lambda class, chosen by mode.
 * The secondary constructor starts at mode 2, which passes a mode 1 instance to
 * SheetContent.render. Mode 1 turns five tip flows from the view model's tipManager into
 * MutableState values, stores them on that view model, and hands a mode 0 instance on. Mode 0
 * sends the date filter label to the toolbar observer and draws the dashboard. Every layer passes
 * the fragment and the enabled flag on unchanged.
 */
package app.ledger.prompt

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ledger2.LedgerAddTipCollector
import app.ledger2.LedgerDetailTipEmitter
import app.ledger2.LedgerTipFlowCollector
import app.ledger2.ReceivableTipFlowCollector
import app.ledger2.TipFlowCoroutine
import app.sheets.SheetContent
import kotlinx.coroutines.flow.flow
import com.brisaza.ledger.dashboard.view.LedgerDashboardFragment

// mode 0 draws the dashboard screens, mode 1 hosts mode 0 in a surface,
// any other mode hosts mode 1 in the sheet content.
class DashboardContent(
    private val fragment: LedgerDashboardFragment,
    private val enabled: Boolean,
    private val mode: Int,
) : Function2<Composer, Int, Unit> {
    /**
     * Argument order differs from the primary constructor, with enabled first here; mode 2 makes
     * this the entry point for the outermost layer.
     */
    constructor(enabled: Boolean, fragment: LedgerDashboardFragment) : this(fragment, enabled, 2)

    /**
     * The changed argument is forwarded, but renderContent never reads it; each layer passes its
     * own fixed integers instead.
     */
    override fun invoke(composer: Composer, changed: Int) = renderContent(composer, changed)

    fun renderContent(composer: Composer, changed: Int) {
        when (mode) {
            0 -> {

                // Recomputed on every run of this branch from the provider's current date filter
                // type, and pushed to the toolbar observer before anything is drawn.
                val filterLabel = dateFilterLabel(fragment.getCreateTransactionProvider().value.dateFilterType.value, composer)

                fragment.toolbarEventsObserver.updateFilterLabel(filterLabel)

                // Receives NavigateLambda index 0, while renderLedgerDashboard below gets index 1,
                // so each call has its own callback instance.
                com.facebook.imagepipeline.nativecode.b_2.t0(
                    fragment.getLedgerDashboardViewModel(),
                    fragment.getCreateTransactionProvider().value,
                    fragment.getCashbookViewModel(),
                    fragment.ledgerCommonDelegate.value,
                    fragment.navigationRouter,
                    enabled,
                    NavigateLambda(fragment, 0),
                    composer,
                    37448,
                )

                // These are the same sources as the call above, without the create-transaction
                // provider.
                val resolvedSheet = fragment.getLedgerDashboardViewModel()
                val resolvedCommon = fragment.ledgerCommonDelegate.value
                val resolvedViewModel = fragment.getCashbookViewModel()
                val resolvedNav = fragment.navigationRouter

                renderLedgerDashboard(
                    resolvedSheet, resolvedCommon, resolvedViewModel, resolvedNav, enabled,
                    NavigateLambda(fragment, 1),
                    composer,
                    4680,
                )

            }

            1 -> {
                // Each of the five flows builds its collector from the flow's collector and the
                // view model's tipManager; the result is cast to MutableState, which throws if the
                // returned object is not one.
                val addResult = kotlin.jvm.internal.l_2.k(
                    flow<Boolean?> { LedgerAddTipCollector(this, fragment.getLedgerDashboardViewModel().tipManager) },
                    true,
                    null,
                    composer,
                    2,
                ) as MutableState<Boolean>

                // Unlike its siblings, this flow calls invokeSuspend on TipFlowCoroutine directly.
                val tipResult = kotlin.jvm.internal.l_2.k(
                    flow<Boolean> { TipFlowCoroutine(this, fragment.getLedgerDashboardViewModel().tipManager).invokeSuspend() },
                    true,
                    null,
                    composer,
                    2,
                ) as MutableState<Boolean>

                val ordersResult = kotlin.jvm.internal.l_2.k(
                    flow<Boolean> { LedgerDetailTipEmitter(this, fragment.getLedgerDashboardViewModel().tipManager) },
                    true,
                    null,
                    composer,
                    2,
                ) as MutableState<Boolean>

                // LedgerTipFlowCollector gets only tipManager and receives the flow's collector
                // through collect.
                val tipState = kotlin.jvm.internal.l_2.k(
                    flow<Boolean> { LedgerTipFlowCollector(fragment.getLedgerDashboardViewModel().tipManager).collect(this) },
                    true,
                    null,
                    composer,
                    2,
                ) as MutableState<Boolean>

                val receivableState = kotlin.jvm.internal.l_2.k(
                    flow<Boolean> { ReceivableTipFlowCollector(this, fragment.getLedgerDashboardViewModel().tipManager) },
                    true,
                    null,
                    composer,
                    2,
                ) as MutableState<Boolean>

                // Written on every run of this branch, so the view model holds the states from the
                // most recent run.
                fragment.getLedgerDashboardViewModel().addTipState = addResult
                fragment.getLedgerDashboardViewModel().tipFlowState = tipResult
                fragment.getLedgerDashboardViewModel().detailTipState = ordersResult
                fragment.getLedgerDashboardViewModel().ledgerTipState = tipState
                fragment.getLedgerDashboardViewModel().receivableTipState = receivableState

                val resolvedLoggedIn = enabled

                i0.p1_2.k(
                    androidx.compose.animation.a_2.a(z0.n_2.b),
                    null,
                    0L,
                    0L,
                    null,
                    0.0f,
                    rn.d0_2.t(
                        composer,
                        457238929,
                        DashboardContent(fragment, resolvedLoggedIn, 0)
                    ),
                    composer,
                    1572864,
                    62,
                )
            }

            else -> {
                val isUserLoggedIn = enabled

                // Passes false first and the enabled flag second, with a mode 1 instance as the
                // child content.
                SheetContent.render(
                    false,
                    isUserLoggedIn,
                    rn.d0_2.t(
                        composer,
                        -770154923,
                        DashboardContent(fragment, isUserLoggedIn, 1)
                    ),
                    composer,
                    384,
                    1,
                )
            }
        }
    }
}
