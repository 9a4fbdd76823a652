// Stands for Compose foundation's internal text-field state (LegacyTextFieldState) under the name the text
// field's handlers (TextSubmitAction, TextSubmitPredicate) give it: the field's value callback, its edit
// processor and its input session while the keyboard is connected, with their members under the shrunk names.
package app.compose.wrappers

import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession

class TextFieldStateHolder(@JvmField var onValueChange: (TextFieldValue) -> Unit) {
    @JvmField val editProcessor = Edits()
    @JvmField var inputSession: Session? = null

    class Edits {
        private val processor = EditProcessor()

        /** EditProcessor.apply(commands) */
        fun a(commands: List<EditCommand>): TextFieldValue = processor.apply(commands)
    }

    class Session(private val session: TextInputSession) {
        /** TextInputSession.updateState(oldValue, newValue) */
        fun a(oldValue: TextFieldValue?, newValue: TextFieldValue) = session.updateState(oldValue, newValue)
    }
}
