package app.maps

import androidx.fragment.app.Fragment
import com.brisaza.common.model.map.MapUiData
import maps.MapNavigation

/** The bid detail's map action (BidDetailActions), the maps graph's MapsFragment. */
object PaymentSheetSession {
    @JvmStatic
    fun navigateToMap(fragment: Fragment, data: MapUiData) = MapNavigation.openMap(fragment, data)
}
