/*
 * Builds the home screen's add-trip action, which chooses what to do from uploadDocuments each
 * time it is invoked. For 0 it clears the receipt state held through the fragment's
 * navigationHost. It then navigates to the digitize destination with a boolean argument marking
 * the booking-or-home add-trip flow, and returns Unit. For any other value it navigates nowhere
 * and returns the lazy LedgerCommonViewModel delegate bound to the current graph.
 */
package app.dashboard.ui

import android.os.Bundle
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.home.view.HomeFragment
import navigation.navigate as navigateTo

internal class HomeAddTripAction(
    private val homeFragment: HomeFragment,
    private val uploadDocuments: Int
) : () -> Any {
    /**
     * The return type is Any because the two branches return different things: Unit, or a Lazy
     * from hiltNavGraphViewModels that creates nothing until it is read.
     */
    override fun invoke(): Any {
        return when (uploadDocuments) {
            0 -> {
                homeFragment.navigationHost.value.value.receiptState.value = null
                val action = ActionOnlyNavDirections(R.id.action_Home_to_digitize)
                val args = Bundle()
                args.putBoolean("BOOKING_OR_HOME_ADD_TRIP_FLOW", true)
                homeFragment.navigateTo(action, args)
                Unit
            }

            else -> {
                // The ledger view model is scoped to the current navigation graph.
                val graphId = homeFragment.findNavController().graph.id
                homeFragment.hiltNavGraphViewModels<LedgerCommonViewModel>(graphId)
            }
        }
    }
}
