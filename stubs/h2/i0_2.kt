// Stand-in for androidx.compose.ui.text.input.TextInputSession (shrunk h2.i0_2).
package h2

typealias i0_2 = androidx.compose.ui.text.input.TextInputSession
