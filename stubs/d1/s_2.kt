// Stand-in for androidx.compose.ui.focus.FocusState under its shrunk name.
package d1

typealias s_2 = androidx.compose.ui.focus.FocusState
