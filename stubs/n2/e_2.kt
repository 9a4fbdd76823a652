// Stands for androidx.compose.ui.unit.Dp (shrunk n2.e_2).
package n2

typealias e_2 = androidx.compose.ui.unit.Dp
