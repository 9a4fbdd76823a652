package app.ledger.ui6

import androidx.fragment.app.createViewModelLazy
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.brisaza.ledger.settlement.view.SettlementEntryFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.model.SettleEntryRequest

/**
 * Kind 0 returns the settle-entry request from the fragment arguments, falling back to the JSON
 * in the navigation arguments. Any other kind returns the shared view model scoped to the
 * current navigation graph.
 */
class SettlementEntryArgsLambda<T>(
    val fragment: SettlementEntryFragment, val kind: Int,
) : () -> T {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(): T {
        return when (kind) {
            // The serializable argument wins; the JSON argument is parsed only when that key is
            // absent or null.
            0 -> fragment.arguments?.getSerializable("SETTLE_ENTRY_REQUEST")
                    as SettleEntryRequest?
                    ?: Gson().fromJson(
                        fragment.navArgs.contactModel, SettleEntryRequest::class.java
                    )

            else -> {
                // The graph id is read now, but the back stack entry is looked up only on first
                // use of the store, extras or factory.
                val navGraphId = fragment.findNavController().graph.id
                val backStackEntry = lazy {
                    fragment.findNavController().getBackStackEntry(navGraphId)
                }
                // Returns a Lazy rather than the model; all three providers share one entry, so
                // the model is scoped to the graph.
                fragment.createViewModelLazy(
                    LedgerCommonViewModel::class,
                    { backStackEntry.value.viewModelStore },
                    { backStackEntry.value.defaultViewModelCreationExtras },
                    { HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value) }
                )
            }
        } as T
    }
}
