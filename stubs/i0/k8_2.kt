/*
 * Unpacks a packed-argument Text call, rebuilding text units and the overflow through the internal
 * TextUnit and TextOverflow constructors that the file-wide suppression reaches; changed and
 * changed1 are dropped, while the library uses them in its skip checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for androidx.compose.material.TextKt (shrunk i0.k8_2): b is Text(text, modifier, color,
// fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight,
// overflow, softWrap, maxLines, minLines, onTextLayout, style) with the composer, changed bits and
// default mask passed by hand; a set mask bit takes the library's default. Colours and text units
// come packed as Longs, as decompiled code passes them.
package i0

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object k8_2 {
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?,
          fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: Any?, lineHeight: Long,
          overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Any?, style: TextStyle?,
          composer: Composer, changed: Int, changed1: Int, defaults: Int) = draw(composer) {
        // A null style falls back to LocalTextStyle even with its mask bit clear; the library's
        // style is a non-null TextStyle.
        Text(
            text = text,
            modifier = if (set(defaults, 1)) modifier ?: Modifier else Modifier,
            color = if (set(defaults, 2)) Color(color.toULong()) else Color.Unspecified,
            fontSize = if (set(defaults, 3)) TextUnit(fontSize) else TextUnit.Unspecified,
            fontStyle = if (set(defaults, 4)) fontStyle as FontStyle? else null,
            fontWeight = if (set(defaults, 5)) fontWeight else null,
            fontFamily = if (set(defaults, 6)) fontFamily else null,
            letterSpacing = if (set(defaults, 7)) TextUnit(letterSpacing) else TextUnit.Unspecified,
            textDecoration = if (set(defaults, 8)) textDecoration else null,
            textAlign = if (set(defaults, 9)) textAlign as TextAlign? else null,
            lineHeight = if (set(defaults, 10)) TextUnit(lineHeight) else TextUnit.Unspecified,
            overflow = if (set(defaults, 11)) TextOverflow(overflow) else TextOverflow.Clip,
            softWrap = if (set(defaults, 12)) softWrap else true,
            maxLines = if (set(defaults, 13)) maxLines else Int.MAX_VALUE,
            minLines = if (set(defaults, 14)) minLines else 1,
            onTextLayout = if (set(defaults, 15) && onTextLayout != null) onTextLayout as (TextLayoutResult) -> Unit else { _ -> },
            style = if (set(defaults, 16) && style != null) style else LocalTextStyle.current,
        )
    }
}
