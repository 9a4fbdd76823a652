// Stand-in for androidx.compose.ui.Alignment.Horizontal (shrunk z0.e_2).
package z0

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
