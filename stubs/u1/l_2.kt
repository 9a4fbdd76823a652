@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Stands for androidx.compose.ui.node.ComposeUiNode (shrunk u1.l_2; internal in compose-ui, reached as
// NodeFactory reaches LayoutNode), the node the Layout setters receive.
package u1

internal typealias l_2 = androidx.compose.ui.node.ComposeUiNode
