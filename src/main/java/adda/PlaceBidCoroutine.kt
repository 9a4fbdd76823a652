/*
 * Builds a bid request from one shipment and the bid figures fixed at construction, posts it
 * through the repository's network caller, and publishes the result as the view model's
 * goodTypeEvent. Loading is switched on before the call and off after it, then an analytics event
 * records the vehicle count and the rate.
 */
package adda

import android.os.Bundle
import api.PostBidJob
import com.brisaza.base.Loading
import com.brisaza.common.model.ShipmentModel
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class PlaceBidCoroutine(
    private val viewModel: AddaViewModel,
    private val shipment: ShipmentModel,
    private val noOfVehicles: Int,
    private val ratePerUnit: Double,
    private val totalAmount: Double,
    private val urgent: Boolean
) {

    suspend operator fun invoke(user: UserModel?) {

        // A null user ends the call before loading is shown, so no request and no event are sent.
        if (user == null) return
        viewModel.loadingState.value = Loading(isLoading = true)

        // A missing bidId or bidCategoryTypeId is sent as 0, and totalAmount is sent as the tonnes
        // field.
        val createBidRequest = CreateBidRequest(
            shipment.shipmentId,
            user.id,
            noOfVehicles = noOfVehicles,
            ratePerUnit = ratePerUnit,
            noOfTonnes = totalAmount,
            bidId = shipment.bidId ?: 0L,
            bidCategoryTypeId = shipment.bidCategoryTypeId ?: 0,
            // Falls back to the current time when the shipment has no loading time
            eta = shipment.loadingTime ?: SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).format(Date()),
            shipperRateAccepted = urgent
        )

        viewModel.goodTypeEvent.value =
            viewModel.repository.networkCaller.execute(PostBidJob(viewModel.repository, createBidRequest))
        // This line runs only after execute returns, so if execute throws, loading stays on.
        viewModel.loadingState.value = Loading(isLoading = false)

        val bundle = Bundle()
        bundle.putString("vehicle_count", createBidRequest.noOfVehicles.toString())
        bundle.putString("amount_per_vehicle", createBidRequest.ratePerUnit.toString())
        viewModel.eventsLogger.logEvent("Adda_Shipment_Bid_Placement", bundle)
    }
}
