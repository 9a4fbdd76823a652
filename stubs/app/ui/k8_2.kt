// Stand-in for androidx.compose.material.TextKt under its shrunk name: b and d are Text with every
// parameter passed by hand (d without minLines), a is LocalTextStyle.
package app.ui

import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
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
    @JvmField val a: ProvidableCompositionLocal<TextStyle> = LocalTextStyle

    private fun isDefault(mask: Int, index: Int) = mask and (1 shl index) != 0

    private fun colorOf(v: Any?): Color = when (v) {
        is Color -> v
        is Long -> Color(v.toULong())
        else -> Color.Unspecified
    }

    private fun unitOf(v: Any?): TextUnit = when (v) {
        is TextUnit -> v
        is Long -> TextUnitPacked.of(v)
        else -> TextUnit.Unspecified
    }

    /** A TextUnit from its packed value: the unit type in the high word, the value's bits in the low word. */
    private object TextUnitPacked {
        fun of(packed: Long): TextUnit {
            val value = Float.fromBits(packed.toInt())
            return when (packed and 0xFF00000000L) {
                0x100000000L -> TextUnit(value, androidx.compose.ui.unit.TextUnitType.Sp)
                0x200000000L -> TextUnit(value, androidx.compose.ui.unit.TextUnitType.Em)
                else -> TextUnit.Unspecified
            }
        }
    }

    /**
     * A maxLines or minLines of zero or less becomes unlimited lines or one line here, unlike
     * Compose's Text, which throws IllegalArgumentException when either is not greater than zero.
     */
    @Composable
    private fun text(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, mask: Int,
    ) = Text(
        text, modifier ?: Modifier,
        color = if (isDefault(mask, 2)) Color.Unspecified else colorOf(color),
        fontSize = if (isDefault(mask, 3)) TextUnit.Unspecified else unitOf(fontSize),
        fontStyle = fontStyle, fontWeight = fontWeight, fontFamily = fontFamily,
        letterSpacing = if (isDefault(mask, 7)) TextUnit.Unspecified else unitOf(letterSpacing),
        textDecoration = textDecoration, textAlign = textAlign,
        lineHeight = if (isDefault(mask, 10)) TextUnit.Unspecified else unitOf(lineHeight),
        overflow = when { isDefault(mask, 11) -> TextOverflow.Clip; overflow == 2 -> TextOverflow.Ellipsis; overflow == 3 -> TextOverflow.Visible; else -> TextOverflow.Clip },
        softWrap = isDefault(mask, 12) || softWrap,
        maxLines = if (isDefault(mask, 13) || maxLines <= 0) Int.MAX_VALUE else maxLines,
        minLines = if (minLines <= 0) 1 else minLines,
        onTextLayout = onTextLayout ?: {},
        style = style ?: LocalTextStyle.current,
    )

    @JvmStatic fun b(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, if (isDefault(mask, 13)) 0 else maxLines, if (isDefault(mask, 14)) 1 else minLines,
                onTextLayout, if (isDefault(mask, 16)) null else style, mask)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }

    @JvmStatic fun d(
        text: String, modifier: Modifier?, color: Any?, fontSize: Any?, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any?, textDecoration: TextDecoration?, textAlign: TextAlign?,
        lineHeight: Any?, overflow: Int, softWrap: Boolean, maxLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Any?, changed: Int, changed1: Int, mask: Int,
    ) {
        val content: @Composable () -> Unit = {
            text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, if (isDefault(mask, 13)) 0 else maxLines, 1, onTextLayout,
                if (isDefault(mask, 15)) null else style, mask)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer as Composer, 0)
    }
}
