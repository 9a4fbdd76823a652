// Stand-ins for members of Compose's AnnotatedString and TextFieldValue under their shrunk names, as the text
// field's handlers in this package read them: text (l), annotatedString (a), and the selection packed into one
// Long, start in the high 32 bits and end in the low 32 (b).
package app.compose.wrappers

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TextFieldValue

val AnnotatedString.l: String get() = text
val TextFieldValue.a: AnnotatedString get() = annotatedString
val TextFieldValue.b: Long get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)
