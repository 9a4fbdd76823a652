// Stand-in for androidx.compose.ui.Alignment (shrunk z0.d_2).
package z0

typealias d_2 = androidx.compose.ui.Alignment
