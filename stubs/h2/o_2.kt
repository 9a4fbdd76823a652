// Stand-in for androidx.compose.ui.text.input.ImeOptions under its shrunk name.
package h2

typealias o_2 = androidx.compose.ui.text.input.ImeOptions
