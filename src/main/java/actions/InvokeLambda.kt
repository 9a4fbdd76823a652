package actions

// A remembered click handler that runs the given action (ShipmentLocationsLambda's
// "view details" button); kind is its number among the decompiled handlers.
class InvokeLambda(private val action: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() = action()
}
