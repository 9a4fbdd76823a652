// Stands for androidx.compose.ui.unit.LayoutDirection (shrunk n2.l_2).
package n2

typealias l_2 = androidx.compose.ui.unit.LayoutDirection
