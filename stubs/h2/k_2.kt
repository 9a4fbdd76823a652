// Stand-in for androidx.compose.ui.text.input.EditingBuffer (shrunk h2.k_2), with the constructor form decompiled
// callers use: the text and its selection packed as a Long (start in the high 32 bits, end in the low).
package h2

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.EditingBuffer

typealias k_2 = EditingBuffer

fun k_2(text: AnnotatedString, selection: Long): EditingBuffer =
    EditingBuffer(text, TextRange((selection ushr 32).toInt(), selection.toInt()))
