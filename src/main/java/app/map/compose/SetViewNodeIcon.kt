/*
 * Property setter that stores the given Density in the node's entryPoint field on each call.
 */
package app.map.compose
import androidx.compose.ui.unit.Density

public object SetViewNodeIcon : (ViewNode, Density) -> Unit {
    override fun invoke(node: ViewNode, entryPoint: Density) {
        node.entryPoint = entryPoint
    }
}
