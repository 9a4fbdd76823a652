// Stand-in for androidx.compose.ui.geometry.Size boxed under a shrunk name (app.state2.k_2): the packed
// value (a), as TextFieldState's holders start at k_2(0L).
package app.state2

class k_2(@JvmField val a: Long)
