/*
 * Takes the view model's current shipment, or does nothing if there is none, and places a bid with
 * the fixed figures for each user the preference manager emits. Because collectLatest is used, a
 * newer user cancels a bid that is still running.
 */
package adda

import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class SubmitBidCoroutine(
    private val viewModel: AddaViewModel,
    private val noOfVehicles: Int,
    private val ratePerUnit: Double,
    private val totalAmount: Double,
    private val urgent: Boolean
) {

    suspend operator fun invoke(scope: CoroutineScope) {

        val shipment = viewModel.shipment ?: return
        viewModel.preferenceManager.userFlow().collectLatest(
            PlaceBidCoroutine(viewModel, shipment, noOfVehicles, ratePerUnit, totalAmount, urgent)::invoke
        )
    }
}
