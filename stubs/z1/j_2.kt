// Stand-in for androidx.compose.ui.semantics.SemanticsConfiguration (shrunk z1.j_2).
package z1

typealias j_2 = androidx.compose.ui.semantics.SemanticsConfiguration
