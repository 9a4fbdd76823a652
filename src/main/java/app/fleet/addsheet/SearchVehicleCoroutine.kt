/*
 * Searches vehicles by name with SearchVehicleCoroutine on the fleet repository's executor, stores
 * the list in mutableVehicleList, then logs an analytics event holding the searched name.
 */
package app.fleet.addsheet

import android.os.Bundle
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import gateway.SearchVehicleCoroutine
import org.jsoup.parser.b_2

suspend fun ManageFleetViewModel.searchVehicleCoroutine(vehicleName: String, fromShipment: Boolean) {
    b_2.D(null, true, 1, null, loading)
    mutableVehicleList.value = fleetRepository.requestExecutor.execute(
        SearchVehicleCoroutine(fleetRepository, vehicleName, null)
    )
    b_2.D(null, false, 1, null, loading)
    // fromShipment picks the event name, Shipment_Accepted_Assign_Fleet_Search when true and
    // Menu_Fleet_Search_Vehicle when false; both store the name under vehicle_searched, after
    // loading is cleared.
    if(fromShipment){
        val bundle = Bundle()
        bundle.putString("vehicle_searched", vehicleName)
        analyticsLogger.logEvent("Shipment_Accepted_Assign_Fleet_Search", bundle)
    }else{
        val bundle = Bundle()
        bundle.putString("vehicle_searched", vehicleName)
        analyticsLogger.logEvent("Menu_Fleet_Search_Vehicle", bundle)
    }
}
