// Stand-in for androidx.compose.ui.semantics.SemanticsPropertyReceiver (shrunk z1.v_2).
package z1

typealias v_2 = androidx.compose.ui.semantics.SemanticsPropertyReceiver
