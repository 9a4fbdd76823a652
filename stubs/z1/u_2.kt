// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyKey (shrunk z1.u_2), as its callers hold it:
// without a type argument.
package z1

typealias u_2 = androidx.compose.ui.semantics.SemanticsPropertyKey<Any?>
