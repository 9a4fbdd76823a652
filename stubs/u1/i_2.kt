// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode's setter lambdas (SetMeasurePolicy,
// SetResolvedCompositionLocals, SetCompositeKeyHash): node and value in, Unit out.
package u1

typealias i_2 = (Any?, Any?) -> Unit
