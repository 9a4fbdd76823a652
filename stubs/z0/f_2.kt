// Stand-in for androidx.compose.ui.Alignment.Vertical (shrunk z0.f_2).
package z0

typealias f_2 = androidx.compose.ui.Alignment.Vertical
