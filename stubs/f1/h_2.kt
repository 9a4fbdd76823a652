// Stand-in for androidx.compose.ui.graphics.Path under its shrunk name.
package f1

typealias h_2 = androidx.compose.ui.graphics.Path
