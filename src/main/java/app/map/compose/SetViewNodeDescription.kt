/*
 * Property setter that writes a possibly null description to the node's view as its content
 * description.
 */
package app.map.compose

public object SetViewNodeDescription : (ViewNode, String?) -> Unit {
    override fun invoke(node: ViewNode, description: String?) {
        node.view.setContentDescription(description)
    }
}
