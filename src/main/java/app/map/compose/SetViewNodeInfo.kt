/*
 * Property setter that stores the given LayoutDirection in the node's info field on each call.
 */
package app.map.compose
import androidx.compose.ui.unit.LayoutDirection

public object SetViewNodeInfo : (ViewNode, LayoutDirection) -> Unit {
    override fun invoke(node: ViewNode, info: LayoutDirection) {
        node.info = info
    }
}
