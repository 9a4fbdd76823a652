/*
 * Builds a SpanStyle from positional arguments and a default mask: an argument whose mask bit is
 * clear is used, with colors and text units unpacked from their Longs and the rest cast; a set bit
 * gives that argument's unspecified or null default, so mask 2 leaves fontSize Unspecified.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stand-in for androidx.compose.ui.text.SpanStyle under its shrunk name: the type, and its defaults
// constructor as decompiled callers call it (color, fontSize, fontWeight, fontStyle, fontSynthesis,
// fontFamily, fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
// background, textDecoration, shadow; value classes as their packed Longs; mask bit i set = argument i
// takes its default).
package b2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.unit.TextUnit

typealias b0_2 = SpanStyle

fun b0_2(
    color: Long, fontSize: Long, fontWeight: Any?, fontStyle: Any?, fontSynthesis: Any?, fontFamily: Any?,
    fontFeatureSettings: String?, letterSpacing: Long, baselineShift: Any?, textGeometricTransform: Any?,
    localeList: Any?, background: Long, textDecoration: Any?, shadow: Any?, mask: Int,
): SpanStyle {
    fun given(index: Int) = mask and (1 shl index) == 0
    fun unit(index: Int, packed: Long) = if (given(index)) TextUnit(packed) else TextUnit.Unspecified
    return SpanStyle(
        color = if (given(0)) Color(color.toULong()) else Color.Unspecified,
        fontSize = unit(1, fontSize),
        fontWeight = (fontWeight as FontWeight?).takeIf { given(2) },
        fontStyle = (fontStyle as FontStyle?).takeIf { given(3) },
        fontSynthesis = (fontSynthesis as FontSynthesis?).takeIf { given(4) },
        fontFamily = (fontFamily as FontFamily?).takeIf { given(5) },
        fontFeatureSettings = fontFeatureSettings.takeIf { given(6) },
        letterSpacing = unit(7, letterSpacing),
        baselineShift = (baselineShift as BaselineShift?).takeIf { given(8) },
        textGeometricTransform = (textGeometricTransform as TextGeometricTransform?).takeIf { given(9) },
        localeList = (localeList as LocaleList?).takeIf { given(10) },
        background = if (given(11)) Color(background.toULong()) else Color.Unspecified,
        textDecoration = (textDecoration as TextDecoration?).takeIf { given(12) },
        shadow = (shadow as Shadow?).takeIf { given(13) },
    )
}
