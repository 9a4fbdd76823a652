// Stands for androidx.compose.ui.unit.Density (shrunk app.state2.b_2), as LayoutNodeSetter's density setter
// takes it.
package app.state2

typealias b_2 = androidx.compose.ui.unit.Density
