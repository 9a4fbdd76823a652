// Stand-in for androidx.compose.ui.graphics.Shape under its shrunk name.
package f1

typealias p0_2 = androidx.compose.ui.graphics.Shape
