/*
 * Supplies a new Lazy view model for the dashboard fragment on each invocation. Variant 0 yields
 * CreateTransactionViewModel and any other value yields LedgerCommonViewModel, both resolved
 * through a lazily built owner tied to the fragment's current navigation graph id. No result is
 * cached between invocations.
 */
package app.ledger.prompt

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.ledger.dashboard.view.LedgerDashboardFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel

import app.flow3.FlowCall
import app.fleet.ui.ViewModelFactoryProducer
import app.contacts.nav.ViewModelAccessor

class ViewModelLazyProvider(
    private val fragment: LedgerDashboardFragment,
    private val variant: Int,
) : Function0<Lazy<*>> {
    private fun createViewModel(): Lazy<*> {
        return when (variant) {
            0 -> {
                // The graph id is read eagerly when invoke runs, so the fragment must already be
                // inside a navigation host; otherwise findNavController throws.
                val graphId = NavHostFragment.findNavController(fragment).graph.id
                val storeOwnerProducer = lazy(FlowCall(fragment, graphId, 24))
                // Both ViewModelAccessor instances and the factory producer share one Lazy, so
                // FlowCall is evaluated at most once however many of them read it.
                val storeProducer = ViewModelAccessor(storeOwnerProducer, 4)
                com.facebook.imageutils.c_2.k(
                    fragment,
                    CreateTransactionViewModel::class,
                    storeProducer,
                    ViewModelAccessor(storeOwnerProducer, 5),
                    ViewModelFactoryProducer(fragment, storeOwnerProducer, 10)
                )
            }

            else -> {
                // Same construction as variant 0, with codes 25, 6, 7 and 11 in place of 24, 4, 5
                // and 10.
                val graphId = NavHostFragment.findNavController(fragment).graph.id
                val storeOwnerProducer = lazy(FlowCall(fragment, graphId, 25))
                val storeProducer = ViewModelAccessor(storeOwnerProducer, 6)
                com.facebook.imageutils.c_2.k(
                    fragment,
                    LedgerCommonViewModel::class,
                    storeProducer,
                    ViewModelAccessor(storeOwnerProducer, 7),
                    ViewModelFactoryProducer(fragment, storeOwnerProducer, 11)
                )
            }
        }
    }

    override fun invoke(): Lazy<*> {
        return createViewModel()
    }
}
