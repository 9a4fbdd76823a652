// Stand-in for androidx.compose.ui.focus.FocusStateImpl under its shrunk name, read through FocusState.
package d1

typealias u_2 = androidx.compose.ui.focus.FocusState
