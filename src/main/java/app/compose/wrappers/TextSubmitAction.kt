/*
 * Inserts text into a field at its selection, returning false and changing nothing when readOnly
 * or disabled. With an input session the edit goes through editProcessor; without one it is
 * applied to the value captured at construction.
 */
package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class TextSubmitAction(
    val readOnly: Boolean,
    val enabled: Boolean,
    val state: TextFieldStateHolder,
    @Suppress("UNUSED_PARAMETER") receiver: SemanticsPropertyReceiver,
    val value: h2.a0_2
) : Lambda<Boolean>(1), (AnnotatedString) -> Boolean {

    // Inserts the given text at the cursor, replacing the current selection
    override fun invoke(newText: AnnotatedString): Boolean {
        if (!readOnly && enabled) {
            val state = state
            val session = state.inputSession
            val onValueChange = state.onValueChange
            if (session != null) {
                // Finishing composition first ends any pending composing text before newText is
                // committed; newCursorPosition 1 places the cursor just after the inserted text.
                val commands = listOf(FinishComposingTextCommand(), CommitTextCommand(newText, 1))
                val newValue = state.editProcessor.a(commands)
                session.a(null, newValue)
                onValueChange.invoke(newValue)
            } else {
                val current = value
                val oldText = current.a.l
                val selection = current.b
                val start = (selection shr 32).toInt()
                // replaceRange needs start no greater than end, both within the text; with text
                // "hello", selection 1..3 and newText "XY", the result is "hXYlo" and the cursor
                // moves to 3.
                val replaced = oldText.replaceRange(start, (selection and 0xffffffffL).toInt(), newText).toString()
                val newCursor = newText.l.length + start
                val newSelection = q5.j0.Z(newCursor, newCursor)
                onValueChange.invoke(h2.a0_2(replaced, newSelection, 4))
            }
            return true
        }
        return false
    }
}
