// Stand-in for androidx.compose.ui.Modifier.Element (shrunk z0.o_2).
package z0

typealias o_2 = androidx.compose.ui.Modifier.Element
