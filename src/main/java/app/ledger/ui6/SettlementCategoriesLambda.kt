/*
 * Gives SettlementCategoriesFragment four no-argument actions, picked by kind. Kind 0 navigates
 * back. Kind 1 reports whether transactions has entries. Kind 2 returns what c_2.k gives for
 * LedgerCommonViewModel. Any other kind returns the TAG_TRANSACTION_SCREEN_DATA argument or null.
 * The kind-2 path matches the one in ConfirmAmountSheetAction apart from the integer selectors
 * passed to the producers.
 */
package app.ledger.ui6

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.ledger.model.TagTransactionsScreenData
import com.brisaza.ledger.settlement.view.SettlementCategoriesFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import navgraph.BackStackEntryProducer
import factories.FactoryProducer as NavGraphFactoryProducer
import app.ledger.ui5.ViewModelOwnerProvider as EntryOwnerLambda
import kotlin.jvm.internal.Lambda

class SettlementCategoriesLambda(
    val fragment: SettlementCategoriesFragment,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                fragment.navigateBack()
                Unit
            }

            // An empty selection counts as nothing selected.
            1 -> fragment.transactions.size != 0

            2 -> {
                // View model scoped to the current navigation graph
                val hiltViewModelResult = NavHostFragment.findNavController(fragment).graph.id
                // The graph id is taken when the action runs, so the lazy value follows whichever
                // graph the fragment's controller holds at that moment.
                val ledger_common_assistedViewModelCreator = BackStackEntryProducer(fragment, hiltViewModelResult, 25)
                val l = lazy(ledger_common_assistedViewModelCreator)
                // Both EntryOwnerLambda instances and the factory producer share l, so
                // BackStackEntryProducer runs at most once however many of them read it.
                com.facebook.imageutils.c_2.k(
                    fragment,
                    LedgerCommonViewModel::class,
                    EntryOwnerLambda(l, 8),
                    EntryOwnerLambda(l, 9),
                    NavGraphFactoryProducer(fragment, l, 13)
                )
            }

            else -> fragment.arguments?.getSerializable("TAG_TRANSACTION_SCREEN_DATA") as TagTransactionsScreenData?
        }
}
