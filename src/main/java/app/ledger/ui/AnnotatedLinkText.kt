package app.ledger.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType

/**
 * A text with its span and paragraph styles (app.ui5.TextFieldLambda re-runs it): [spanStyles] and
 * [paragraphStyles] hold AnnotatedString ranges; [fontWeight] is a FontWeight (its shrunk name g2.d0_2 has no instances); letter spacing and line height are packed TextUnits.
 */
@Suppress("UNCHECKED_CAST")
fun AnnotatedLinkText(
    modifier: Modifier, text: String, spanStyles: List<*>, style: TextStyle, letterSpacing: Long,
    fontWeight: Any?, decoration: TextDecoration?, paragraphStyles: List<*>, lineHeight: Long,
    composer: Composer?, changed: Int, defaults: Int,
) {
    val content: @Composable () -> Unit = {
        Text(
            AnnotatedString(
                text,
                spanStyles.filterIsInstance<AnnotatedString.Range<*>>().filter { it.item is SpanStyle } as List<AnnotatedString.Range<SpanStyle>>,
                paragraphStyles.filterIsInstance<AnnotatedString.Range<*>>().filter { it.item is ParagraphStyle } as List<AnnotatedString.Range<ParagraphStyle>>,
            ),
            modifier,
            fontWeight = fontWeight as? FontWeight,
            letterSpacing = textUnit(letterSpacing),
            textDecoration = decoration,
            lineHeight = textUnit(lineHeight),
            style = style,
        )
    }
    (content as (Composer, Int) -> Unit).invoke(composer!!, 1)
}

/** A TextUnit from its packed value: the unit type in the high word (1 sp, 2 em), the value's bits in the low word. */
private fun textUnit(packed: Long): TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Sp)
    0x200000000L -> TextUnit(Float.fromBits(packed.toInt()), TextUnitType.Em)
    else -> TextUnit.Unspecified
}
