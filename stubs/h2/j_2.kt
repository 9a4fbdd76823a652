// Stand-in for androidx.compose.ui.text.input.EditProcessor (shrunk h2.j_2) with its two fields as decompiled
// callers set them: a, the value it holds (mBufferState), and b, the editing buffer made from it (mBuffer). The
// served EditProcessor keeps both private.
package h2

import androidx.compose.ui.text.input.TextFieldValue

class j_2 {
    lateinit var a: TextFieldValue
    lateinit var b: k_2
}
