package app.map.compose

/**
 * Stores the entry point on the node, replacing any earlier one.
 */
public object SetViewNodeIcon : (ViewNode, AddVehicleEntryPoint) -> Unit {
    override fun invoke(node: ViewNode, entryPoint: AddVehicleEntryPoint) {
        node.entryPoint = entryPoint
    }
}
