// Stand-in for androidx.compose.material.TextFieldColors under its shrunk name.
package app.ui

typealias s1_2 = androidx.compose.material.TextFieldColors
