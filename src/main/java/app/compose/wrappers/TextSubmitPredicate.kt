/*
 * Replaces a field's whole text, returning false and changing nothing when readOnly or disabled.
 * With an input session it sends delete-all and then commit commands through editProcessor;
 * without one it builds the new value directly.
 */
package app.compose.wrappers

import kotlin.jvm.internal.Lambda
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class TextSubmitPredicate(
    val readOnly: Boolean,
    val enabled: Boolean,
    val state: TextFieldStateHolder,
    @Suppress("UNUSED_PARAMETER") receiver: SemanticsPropertyReceiver
) : Lambda<Boolean>(1), (AnnotatedString) -> Boolean {

    // Replaces the whole text with the given one
    override fun invoke(newText: AnnotatedString): Boolean {
        if (!readOnly && enabled) {
            val state = state
            val session = state.inputSession
            val onValueChange = state.onValueChange
            if (session != null) {
                val commands = listOf(DeleteAllCommand(), CommitTextCommand(newText, 1))
                val newValue = state.editProcessor.a(commands)
                session.a(null, newValue)
                onValueChange.invoke(newValue)
            } else {
                val text = newText.l
                val length = text.length
                // The cursor goes to the end with an empty selection: for "abc", both arguments of
                // q5.j0.Z are 3.
                onValueChange.invoke(h2.a0_2(text, q5.j0.Z(length, length), 4))
            }
            return true
        }
        return false
    }
}
