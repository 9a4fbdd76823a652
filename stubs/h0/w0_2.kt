// Stand-in for compose-foundation's TextFieldSelectionManager (internal there; shrunk h0.w0_2) with the members
// TextFieldActionLambda calls: the field's value (k) and value callback (c), the last value (r), copy (d), cut (f),
// paste (m), selection mode with the floating toolbar (h) and hiding that toolbar (l), on the Compose clipboard
// and text toolbar the field is given; e makes a value from text and a packed selection.
package h0

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.TextToolbar
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue

class w0_2(
    initial: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    private val clipboard: ClipboardManager?,
    private val toolbar: TextToolbar?
) {
    private var value = initial
    @JvmField val c: (TextFieldValue) -> Unit = { value = it; onValueChange(it) }
    @JvmField var r: TextFieldValue = initial

    fun k(): TextFieldValue = value

    /** Copies the selected text; with [cancelSelection] the selection collapses to its end. */
    fun d(cancelSelection: Boolean) {
        val selection = value.selection
        if (selection.collapsed) return
        clipboard?.setText(value.annotatedString.subSequence(selection.min, selection.max))
        if (cancelSelection) c(value.copy(selection = TextRange(selection.max)))
    }

    /** Copies the selected text and removes it. */
    fun f() {
        val selection = value.selection
        if (selection.collapsed) return
        clipboard?.setText(value.annotatedString.subSequence(selection.min, selection.max))
        c(replaceSelection(AnnotatedString("")))
    }

    /** Puts the clipboard's text in place of the selection. */
    fun m() {
        val text = clipboard?.getText() ?: return
        c(replaceSelection(text))
    }

    /** Enters selection mode; with [showFloatingToolbar] the toolbar offers copy, cut and paste. */
    fun h(showFloatingToolbar: Boolean) {
        if (showFloatingToolbar) toolbar?.showMenu(Rect.Zero, { d(true); l() }, { m(); l() }, { f(); l() }, null)
    }

    fun l() {
        toolbar?.hide()
    }

    private fun replaceSelection(text: AnnotatedString): TextFieldValue {
        val selection = value.selection
        val whole = value.annotatedString
        val joined = whole.subSequence(0, selection.min) + text + whole.subSequence(selection.max, whole.length)
        return TextFieldValue(joined, TextRange(selection.min + text.length))
    }

    companion object {
        @JvmStatic
        fun e(text: AnnotatedString, selection: Long): TextFieldValue =
            TextFieldValue(text, TextRange((selection ushr 32).toInt(), selection.toInt()))
    }
}
