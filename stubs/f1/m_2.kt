@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for Compose's API 29 blend-mode filter helper (shrunk f1.m_2, instance a): the platform
// BlendModeColorFilter of a packed colour and a blend mode value.
package f1

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asAndroidColorFilter

object m_2 {
    /** The helper's instance. */
    @JvmField val a = m_2

    /** The platform filter for (color, blendMode). */
    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        BlendModeColorFilter(Color(color.toULong()), BlendMode(blendMode)).asAndroidColorFilter()
}
