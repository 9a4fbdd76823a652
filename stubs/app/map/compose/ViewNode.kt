// Stand-in for maps-compose's map properties node (com.google.maps.android.compose, not served): what the
// map's updater sets on each recomposition, the play-services map, its screen density and layout direction.
package app.map.compose

import com.google.android.gms.maps.GoogleMap
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class ViewNode(val view: GoogleMap, var entryPoint: Density, var info: LayoutDirection)
