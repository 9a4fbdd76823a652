package app.compose.wrappers

import kotlin.jvm.internal.Lambda

class TextSubmitPredicate(
    val readOnly: Boolean,
    val enabled: Boolean,
    val state: TextFieldStateHolder,
    @Suppress("UNUSED_PARAMETER") receiver: z1.v_2
) : Lambda<Boolean>(1), (b2.f_2) -> Boolean {

    // Replaces the whole text with the given one
    override fun invoke(newText: b2.f_2): Boolean {
        // A read-only or disabled field keeps its text and returns false.
        if (!readOnly && enabled) {
            val state = state
            val session = state.inputSession
            val onValueChange = state.onValueChange
            // With a session, the edit goes through editProcessor, and the session and
            // onValueChange both get the result. Without one, the text is replaced directly.
            if (session != null) {
                val commands = listOf(h2.f_2(), h2.a_2(newText, 1))
                val newValue = state.editProcessor.a(commands)
                session.a(null, newValue)
                onValueChange.invoke(newValue)
            } else {
                val text = newText.l
                val length = text.length
                // Collapsed selection at the end: "abc" puts the cursor at 3.
                onValueChange.invoke(h2.a0_2(text, q5.j0.Z(length, length), 4))
            }
            return true
        }
        return false
    }
}
