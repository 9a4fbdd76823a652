@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for androidx.compose.ui.graphics.BlendModeColorFilter's constructor under its shrunk name f1.l_2:
// (color as a packed Long, blend mode value, the platform filter made from them), as decompiled callers pass them.
package f1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color

/** BlendModeColorFilter(color, blendMode); the platform filter is made again from the two. */
@Suppress("UNUSED_PARAMETER")
fun l_2(color: Long, blendMode: Int, nativeColorFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode))
