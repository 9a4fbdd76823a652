// Stand-in for androidx.compose.ui.text.TextStyle under its shrunk name.
package b2

typealias h0_2 = androidx.compose.ui.text.TextStyle
