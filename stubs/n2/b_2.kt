// Stands for androidx.compose.ui.unit.Density (shrunk n2.b_2).
package n2

typealias b_2 = androidx.compose.ui.unit.Density
