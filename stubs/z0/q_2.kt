// Stand-in for androidx.compose.ui.Modifier (shrunk z0.q_2).
package z0

typealias q_2 = androidx.compose.ui.Modifier
