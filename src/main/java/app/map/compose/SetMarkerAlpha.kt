/*
 * Property setter that writes the given alpha straight to the node's marker through setAlpha.
 */
package app.map.compose

public object SetMarkerAlpha : (MarkerNode, Float) -> Unit {
    override fun invoke(node: MarkerNode, alpha: Float) {
        node.marker.setAlpha(alpha)
    }
}
