// Stand-in for ui's ContentScale companion under the name the decompiled documents list uses.
package uilayout

import androidx.compose.ui.layout.ContentScale

object ContentScaleDefaults {
    @JvmField val crop: ContentScale = ContentScale.Crop
}
