// Stand-in for androidx.compose.ui.semantics.Role (shrunk z1.g_2) in its boxed form: a is the role's number.
package z1

class g_2(@JvmField val a: Int)
