// Stand-in for androidx.compose.ui.layout.LayoutCoordinates (shrunk s1.u_2).
package s1

typealias u_2 = androidx.compose.ui.layout.LayoutCoordinates
