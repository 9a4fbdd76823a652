// Stand-in for androidx.compose.ui.layout.ContentScale.Companion (shrunk s1.k_2): its scales a to g in the
// library's declaration order.
package s1

import androidx.compose.ui.layout.ContentScale

object k_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.FillHeight
    @JvmField val d: ContentScale = ContentScale.FillWidth
    @JvmField val e: ContentScale = ContentScale.Inside
    @JvmField val f: ContentScale = ContentScale.None
    @JvmField val g: ContentScale = ContentScale.FillBounds
}
