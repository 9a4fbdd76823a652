/*
 * Gives ConfirmAmountBottomSheet three no-argument actions, picked by kind. Kind 0 dismisses the
 * sheet with state loss allowed and returns Unit. Kind 1 returns what c_2.k gives for
 * LedgerCommonViewModel. Any other kind returns the TAG_TRANSACTION_SCREEN_DATA argument, or null
 * when the arguments or that entry are absent.
 */
package app.ledger.ui6

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.ledger.model.TagTransactionsScreenData
import com.brisaza.ledger.settlement.view.ConfirmAmountBottomSheet
import com.brisaza.ledgercommon.LedgerCommonViewModel
import navbackstack.BackStackEntryProducer
import navviewmodel.NavGraphFactoryProducer
import sheetviewmodel.BackStackOwnerLambda
import kotlin.jvm.internal.Lambda

class ConfirmAmountSheetAction(
    val sheet: ConfirmAmountBottomSheet,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? =
        when (kind) {
            0 -> {
                sheet.dismissAllowingStateLoss()
                Unit
            }
            1 -> {
                // View model scoped to the current navigation graph
                val hiltViewModelResult = NavHostFragment.findNavController(sheet).graph.id
                // The graph id is read each time the action runs, and findNavController throws
                // IllegalStateException when the sheet has no NavController.
                val ledger_common_assistedViewModelCreator = BackStackEntryProducer(sheet, hiltViewModelResult, 15)
                // lazy defers the producer until one of the three lambdas below first reads l, and
                // then all three get the same value.
                val l = lazy(ledger_common_assistedViewModelCreator)
                com.facebook.imageutils.c_2.k(
                    sheet,
                    LedgerCommonViewModel::class,
                    BackStackOwnerLambda(l, 18),
                    BackStackOwnerLambda(l, 19),
                    NavGraphFactoryProducer(sheet, l, 3)
                )
            }
            else -> sheet.arguments?.getSerializable("TAG_TRANSACTION_SCREEN_DATA") as TagTransactionsScreenData?
        }
}
