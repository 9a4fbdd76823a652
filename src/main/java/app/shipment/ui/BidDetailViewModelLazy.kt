/*
 * A no-argument callback for the bid detail screen whose result depends on kind. Kind 0 navigates
 * from the fragment to the assign-driver sheet and returns Unit. Any other kind returns a lazy
 * view model scoped to the fragment's current navigation graph.
 */
package app.shipment.ui

import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import com.brisaza.digitize.viewmodel.DigitizeViewModel
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment

class BidDetailViewModelLazy(
    val fragment: ShipmentBidDetailFragment,
    val kind: Int
) : Function0<Any?> {

    /**
     * Kind 1 gives a DigitizeViewModel and every other kind gives a LedgerCommonViewModel. The
     * graph id is read each time this runs, so the fragment must already have a NavController.
     */
    fun viewModelLazy(): Lazy<*> = when (kind) {
        1 -> fragment.hiltNavGraphViewModels<DigitizeViewModel>(fragment.findNavController().graph.id)
        else -> fragment.hiltNavGraphViewModels<LedgerCommonViewModel>(fragment.findNavController().graph.id)
    }

    override fun invoke(): Any? = when (kind) {
        0 -> {
            fragment.findNavController()
                .navigate(ActionOnlyNavDirections(R.id.action_shipmentBidDetailFragment_to_assignDriverSheet))
            Unit
        }
        else -> viewModelLazy()
    }
}
