@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for androidx.compose.ui.text.TextStyle as decompiled Java constructs it: the 19 arguments of
// TextStyle's defaults constructor (value classes as their packed Long/Int, mask bit i set = argument i
// takes its default). style is the real TextStyle.
package b2.jvm

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit

class h0_2(
    color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: Any?, fontSynthesis: Any?,
    fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?,
    textGeometricTransform: Any?, localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?,
    textAlign: Int, textDirection: Int, lineHeight: Long, textIndent: Any?, mask: Int,
) {
    @JvmField val style: TextStyle

    init {
        fun given(index: Int) = mask and (1 shl index) == 0
        fun unit(index: Int, packed: Long) = if (given(index)) TextUnit(packed) else TextUnit.Unspecified
        style = TextStyle(
            color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
            fontSize = unit(1, fontSize),
            fontWeight = fontWeight.takeIf { given(2) },
            fontFamily = fontFamily.takeIf { given(5) },
            fontFeatureSettings = fontFeatureSettings.takeIf { given(6) },
            letterSpacing = unit(7, letterSpacing),
            background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
            lineHeight = unit(16, lineHeight),
        )
    }
}
