// Stand-in for androidx.compose.ui.focus.FocusManager under its shrunk name.
package d1

typealias p_2 = androidx.compose.ui.focus.FocusManager

/** The shrunk name of FocusManager.clearFocus() with its default. */
fun p_2.a() = clearFocus()
