// Stand-in for androidx.compose.ui.text.input.DeleteAllCommand under its shrunk name.
package h2

typealias f_2 = androidx.compose.ui.text.input.DeleteAllCommand
