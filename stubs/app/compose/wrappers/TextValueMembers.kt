// Stand-ins for members of Compose's AnnotatedString and TextFieldValue under their shrunk names, as the text
// field's handlers in this package read them: text (l), annotatedString (a), and the selection packed into one
// Long, start in the high 32 bits and end in the low 32 (b).
package app.compose.wrappers

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

val AnnotatedString.l: String get() = text
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

/** TextFieldValue.copy with its default mask (bit 1: text, bit 2: selection, bit 4: composition left as they are). */
fun TextFieldValue.Companion.a(value: TextFieldValue, text: AnnotatedString?, selection: Long, mask: Int): TextFieldValue =
    value.copy(
        annotatedString = if (mask and 1 != 0 || text == null) value.annotatedString else text,
        selection = if (mask and 2 != 0) value.selection else TextRange((selection ushr 32).toInt(), selection.toInt()),
        composition = value.composition
    )
