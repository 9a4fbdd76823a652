package maps

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.brisaza.common.model.map.MapUiData
import com.brisaza.maps.R

/** Opens the map of a place: the maps graph, whose MapsFragment reads it as "map_ui_data". */
object MapNavigation {
    @JvmStatic
    fun openMap(fragment: Fragment, data: MapUiData) {
        fragment.findNavController().navigate(R.id.navigation_maps, bundleOf("map_ui_data" to data))
    }
}
