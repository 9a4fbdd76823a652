/*
 * Supplies the driver selection sheet's actions and its shared view model, picked by index. Index
 * 0 dismisses the sheet, index 1 opens the add-driver screen, and any other index returns a
 * LedgerCommonViewModel scoped to the sheet's current navigation graph.
 */
package app.digitize2

import android.os.Bundle

import app.factories.FragmentFactoryLambda
import app.navgraph.GraphEntryLambda
import app.screens.LedgerScreensHelpers
import app.viewmodels.EntryOwnerLambda
import com.brisaza.digitize.R
import com.brisaza.digitize.view.DigitizeDriverSelectionSheet
import com.brisaza.ledgercommon.LedgerCommonViewModel

class DriverSheetLambda(
    val sheet: DigitizeDriverSelectionSheet,
    val index: Int,
) : Function0<Any> {

    /**
     * Indices 0 and 1 both go through performAction, which branches on index again; only the else
     * branch produces a non-Unit result.
     */
    override fun invoke(): Any {
        when (index) {
            0 -> {
                performAction()
                return Unit
            }

            1 -> {
                performAction()
                return Unit
            }

            else -> {
                // View model scoped to the current navigation graph
                val sh = sheet
                val graphId = LedgerScreensHelpers.findNavController(sh).graph.id
                val entryProducer = GraphEntryLambda(sh, graphId, 6)
                // entry is lazy and both EntryOwnerLambda producers share it, so the back stack
                // entry for graphId is looked up at most once, and only when the view model first
                // asks for it.
                val entry = lazy(entryProducer)
                val storeProducer = EntryOwnerLambda(entry, 22)
                return com.facebook.imageutils.c_2.k(sh, LedgerCommonViewModel::class, storeProducer,
                    EntryOwnerLambda(entry, 23), FragmentFactoryLambda(sh, entry, 16))
            }
        }
    }

    fun performAction() {
        when (index) {
            0 -> {
                sheet.dismissAllowingStateLoss()
            }

            else -> {
                val navController = LedgerScreensHelpers.findNavController(sheet)
                val actionId = R.id.action_digitizeAssignFleet_to_addDriver
                val bundle = Bundle()
                // Sends isFullFillmentContact as false in the navigation arguments, so the
                // add-driver screen opens in its non-fulfillment mode.
                bundle.putBoolean("isFullFillmentContact", false)
                navController.navigate(actionId, bundle, null)
            }
        }
    }
}
