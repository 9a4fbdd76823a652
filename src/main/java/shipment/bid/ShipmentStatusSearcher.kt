/*
 * Looks up one shipment by numeric id within the set of statuses chosen by mode. It posts the
 * result to deliveredShipments and logs the searched text for analytics.
 */
package shipment.bid

import android.os.Bundle
import app.shipment.bid.FindShipmentCall
import com.brisaza.base.Loading
import com.brisaza.trucker.dashboard.shipment.enums.ShipmentStatus
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

suspend fun ShipmentStatusSearcher(searchText: String, viewModel: ShipmentViewModel, userId: Int, mode: Int) {
    // Non-numeric text returns before any loading state change, post or analytics event.
    val shipmentId = searchText.toIntOrNull() ?: return
    viewModel.loadingState.value = Loading(isLoading = true)
    // The selected mode decides which statuses the search covers
    val statuses: String =
        when (mode) {
            0 -> ShipmentStatus.CREATED.type.toString()
            // Mode 1 covers ACCEPTED and ACKNOWLEDGED, sent as one comma-joined filter.
            1 ->
                ShipmentStatus.ACCEPTED.type.toString() + "," +
                        ShipmentStatus.ACKNOWLEDGED.type
            // Mode 2 covers BACKOUT and REJECTED.
            2 ->
                ShipmentStatus.BACKOUT.type.toString() + "," +
                        ShipmentStatus.REJECTED.type
            else ->
                ShipmentStatus.CREATED.type.toString()
        }
    viewModel.deliveredShipments.postValue(
        viewModel.repository.apiCaller.safeApiCall(FindShipmentCall(viewModel.repository, userId, statuses, shipmentId.toLong()))
    )
    viewModel.loadingState.value = Loading(isLoading = false)
    // Every completed search logs under the same event name as ShipmentSearcher, so the chosen
    // mode is not recorded.
    viewModel.analytics.logEvent(
        "Adda_Search_Shipment_ID",
        Bundle().also { bundle ->
            bundle.putString(
                "id_searched",
                searchText
            )
        }
    )
}
