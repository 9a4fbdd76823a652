/*
 * Draws map content for a MapsFragment. Variant 0 reads the fragment's map data and hands a new
 * MapUiData, built from its lat, lng, title and snippet, to the drawing call. Any other variant
 * wraps that same variant-0 rendering in a Surface with a modified Modifier. The data is read at
 * composition time, so it must already be set on the fragment.
 */
package app.maps.ui

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.facebook.imagepipeline.nativecode.b_2
import com.brisaza.common.model.map.MapUiData
import com.brisaza.maps.views.MapsFragment

class MapsContent(
    private val fragment: MapsFragment,
    private val variant: Int,
) {

    @Composable
    fun renderContent() {
        when (variant) {
            0 -> {
                val mapUiData = fragment.mapUiData
                // When the fragment has no map data yet, nothing is drawn.
                if (mapUiData != null) {
                    b_2.e0(
                        MapUiData(
                            mapUiData.lat,
                            mapUiData.lng,
                            mapUiData.title,
                            mapUiData.snippet,
                        ),
                    )
                }
            }
            else -> {
                Surface(
                    modifier = androidx.compose.animation.a_2.a(Modifier),
                ) {
                    // A nested instance with variant 0 renders the map inside the Surface. Because
                    // that inner instance takes the variant-0 branch, the nesting stops after one
                    // level.
                    MapsContent(fragment, 0).renderContent()
                }
            }
        }
    }
}
