/*
 * Property setter that passes the draggable flag straight to the node's marker through
 * setDraggable.
 */
package app.map.compose

public object SetMarkerDraggable : (MarkerNode, Boolean) -> Unit {
    override fun invoke(node: MarkerNode, draggable: Boolean) {
        node.marker.setDraggable(draggable)
    }
}
