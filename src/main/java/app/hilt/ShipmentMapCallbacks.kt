package app.hilt

import com.brisaza.common.model.map.MapUiData
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import maps.MapNavigation

/*
 * CallbackDispatcher's branches for the bid detail's map (kind 21), moved out of CallbackDispatcher.kt (their lines as the first
 * commit has them) while maps.MapNavigation and the maps screen are out of the build. This file is not in the build yet. To bring them in:
 * add this file to the build together with those screens and put back in CallbackDispatcher.invoke:
 *     21 -> return invokeShipmentMap(p1)
 */

fun CallbackDispatcher.invokeShipmentMap(p1: Any?): Any? {
    when (selector) {
        21 -> {
            val data = p1 as MapUiData
            MapNavigation.openMap(target as ShipmentBidDetailFragment, data)
        }
    }
    return Unit
}
