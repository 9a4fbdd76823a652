// Stands for androidx.compose.material.TextFieldColors (shrunk i0.s1_2).
package i0

typealias s1_2 = androidx.compose.material.TextFieldColors
