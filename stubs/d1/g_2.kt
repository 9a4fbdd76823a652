// Stand-in for androidx.compose.ui.focus.FocusRequester under its shrunk name.
package d1

typealias g_2 = androidx.compose.ui.focus.FocusRequester
