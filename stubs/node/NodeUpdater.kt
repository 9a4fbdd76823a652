// Stands for the setter type of androidx.compose.ui.node.ComposeUiNode.Companion.SetCompositeKeyHash
// (ComposeUiNode is published-internal, so the node is typed loosely here).
package node

typealias NodeUpdater = Function2<Any?, Int, Unit>
