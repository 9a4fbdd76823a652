package addcontact.callbacks

import androidx.compose.runtime.MutableState

// A field's setter (a date picked in a picker, a field's text, a flag); the value it
// is handed becomes the state's value. The kind tells its callers' fields apart.
class ValueSetter(private val state: MutableState<*>, private val kind: Int) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
