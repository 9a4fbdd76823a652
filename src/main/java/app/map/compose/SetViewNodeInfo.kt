package app.map.compose

/**
 * Overwrites the node's info with the given value on each call.
 */
public object SetViewNodeInfo : (ViewNode, n2.l_2) -> Unit {
    override fun invoke(node: ViewNode, info: n2.l_2) {
        node.info = info
    }
}
