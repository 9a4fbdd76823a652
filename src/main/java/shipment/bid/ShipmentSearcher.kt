/*
 * Looks up one shipment by numeric id across ACCEPTED, ACKNOWLEDGED, CREATED and FULFILLED
 * statuses. It posts the result to deliveredShipments, then logs the searched text as an analytics
 * event.
 */
package shipment.bid

import android.os.Bundle
import app.shipment.bid.FindShipmentCall
import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

suspend fun ShipmentSearcher(userId: Int, viewModel: ShipmentViewModel, searchText: String) {
    // Text that is not a whole number, such as "12a" or "", returns here before the loading flag
    // is set. In that case nothing is posted or logged.
    val shipmentId = searchText.toIntOrNull() ?: return
    viewModel.loadingState.value = Loading(isLoading = true)
    viewModel.deliveredShipments.postValue(
        viewModel.repository.apiCaller.safeApiCall(
            FindShipmentCall(
                viewModel.repository,
                userId,
                ShipmentStatus.ACCEPTED.type.toString() + "," + ShipmentStatus.ACKNOWLEDGED.type + "," + ShipmentStatus.CREATED.type + "," + ShipmentStatus.FULFILLED.type,
                shipmentId.toLong()
            )
        )
    )
    viewModel.loadingState.value = Loading(isLoading = false)
    // The event records the text exactly as typed, such as "42", and is sent only after the
    // loading flag is cleared.
    viewModel.analytics.logEvent(
        "Adda_Search_Shipment_ID",
        Bundle().also { bundle ->
            bundle.putString("id_searched", searchText)
        }
    )
}
