// Stands for androidx.compose.ui.focus.FocusRequester (shrunk og.b_2).
package og

typealias b_2 = androidx.compose.ui.focus.FocusRequester
