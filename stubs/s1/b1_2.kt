// Stand-in for androidx.compose.ui.layout.Placeable (shrunk s1.b1_2).
package s1

typealias b1_2 = androidx.compose.ui.layout.Placeable
