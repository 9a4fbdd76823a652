// Stand-in for the type of androidx.compose.ui.node.ComposeUiNode.Constructor (a node factory).
package u1

typealias j_2 = () -> Any
