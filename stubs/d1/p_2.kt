// Stand-in for androidx.compose.ui.focus.FocusManager under its shrunk name (and, as the location sheet constructs it, the identity visual transformation).
package d1

typealias p_2 = androidx.compose.ui.focus.FocusManager

/** The shrunk name of FocusManager.clearFocus() with its default. */
fun p_2.a() = clearFocus()

/** The location sheet's address field constructs the name as its visual transformation: the text as typed. */
fun p_2(): androidx.compose.ui.text.input.VisualTransformation = androidx.compose.ui.text.input.VisualTransformation.None
