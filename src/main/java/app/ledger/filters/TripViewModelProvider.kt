/*
 * Supplies a lazy view model for the trip filters fragment. Index 0 gives LedgerCommonViewModel
 * and any other index gives CreateTransactionViewModel. Both paths read the current navigation
 * graph's id at call time and wrap the back stack entry lookup in one lazy. All producers passed
 * along share that lazy, so the entry is looked up at most once for each returned view model.
 */
package app.ledger.filters

import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.view.trip.filter.TripFiltersFragment
import com.brisaza.ledgercommon.createtransaction.viewmodel.CreateTransactionViewModel
import fragmentlambdas.FragmentLazyLambda
import lazylambdas.LazyValueLambda
import app.ledger.ui6.NotesViewModelProvider
import uisupport.UiHelpers

class TripViewModelProvider(
    val fragment: TripFiltersFragment,
    val index: Int,
) : () -> Lazy<*> {
    // View models are scoped to the back stack entry of the current navigation graph
    fun viewModelLazy(): Lazy<*> = when (index) {
        0 -> {
            // findNavController is called immediately, so the fragment must already have a
            // NavController when this provider is invoked.
            val graphId = UiHelpers.findNavController(fragment).graph.id
            val entryProducer = NotesViewModelProvider(fragment, graphId, 15)
            // Neither the store producer nor the other producers resolve the entry until one of
            // them is first read.
            val entry = lazy(entryProducer)
            val storeProducer = LazyValueLambda(entry, 18)
            com.facebook.imageutils.c_2.k(
                fragment,
                LedgerCommonViewModel::class,
                storeProducer,
                LazyValueLambda(entry, 19),
                FragmentLazyLambda(fragment, entry, 3),
            )
        }

        else -> {
            // This mirrors index 0 but targets CreateTransactionViewModel, with different selector
            // numbers for the entry and the store producers.
            val graphId = UiHelpers.findNavController(fragment).graph.id
            val entryProducer = NotesViewModelProvider(fragment, graphId, 16)
            val entry = lazy(entryProducer)
            val storeProducer = LazyValueLambda(entry, 20)
            com.facebook.imageutils.c_2.k(
                fragment,
                CreateTransactionViewModel::class,
                storeProducer,
                LazyValueLambda(entry, 21),
                FragmentLazyLambda(fragment, entry, 4),
            )
        }
    }

    override fun invoke(): Lazy<*> = viewModelLazy()
}
