// Stand-in for androidx.compose.ui.focus.FocusManager under its shrunk name.
package d1

typealias p_2 = androidx.compose.ui.focus.FocusManager
