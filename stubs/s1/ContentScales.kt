// Stand-in for androidx.compose.ui.layout.ContentScale.Companion under another shrunk name
// (s1.ContentScales): the scale its caller reads.
package s1

import androidx.compose.ui.layout.ContentScale

object ContentScales {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
