// Stand-in for androidx.compose.ui.graphics.Brush under its shrunk name.
package f1

typealias o_2 = androidx.compose.ui.graphics.Brush
