/*
 * Searches drivers by name with SearchDriverCoroutine on the fleet repository's executor, stores
 * the list in mutableDriverList, then logs an analytics event holding the searched name.
 */
package app.fleet.addsheet

import android.os.Bundle
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import gateway.SearchDriverCoroutine
import org.jsoup.parser.b_2

suspend fun ManageFleetViewModel.searchDriverCoroutine(driverName:String, fromShipment: Boolean) {
    b_2.D(null, true, 1, null, loading)
    mutableDriverList.value = fleetRepository.requestExecutor.execute(
        SearchDriverCoroutine(fleetRepository, driverName, null)
    )
    b_2.D(null, false, 1, null, loading)
    // fromShipment picks the event name, Shipment_Accepted_Assign_Fleet_Search when true and
    // Menu_Fleet_Search_Driver when false; both store the name under driver_searched, after
    // loading is cleared.
    if(fromShipment){
        val bundle = Bundle()
        bundle.putString("driver_searched", driverName)
        analyticsLogger.logEvent("Shipment_Accepted_Assign_Fleet_Search", bundle)
    }else{
        val bundle = Bundle()
        bundle.putString("driver_searched", driverName)
        analyticsLogger.logEvent("Menu_Fleet_Search_Driver", bundle)
    }
}
