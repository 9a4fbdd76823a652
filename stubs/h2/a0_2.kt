// Stand-in for androidx.compose.ui.text.input.TextFieldValue under its shrunk name, with the constructor
// form that decompiled callers use: text and packed selection, with a default mask.
package h2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

typealias a0_2 = TextFieldValue

/** TextFieldValue(text, selection); mask bit 1 puts the selection at 0. */
fun a0_2(text: Any?, selection: Long, mask: Int): TextFieldValue {
    val range = if (mask and 2 != 0) TextRange.Zero else TextRange((selection ushr 32).toInt(), selection.toInt())
    return if (text is AnnotatedString) TextFieldValue(text, range) else TextFieldValue(text?.toString() ?: "", range)
}

/** TextFieldValue(text, selection, composition), the composition given as a TextRange or null. */
fun a0_2(text: Any?, selection: Long, composition: TextRange?): TextFieldValue {
    val range = TextRange((selection ushr 32).toInt(), selection.toInt())
    return if (text is AnnotatedString) TextFieldValue(text, range, composition) else TextFieldValue(text?.toString() ?: "", range, composition)
}
