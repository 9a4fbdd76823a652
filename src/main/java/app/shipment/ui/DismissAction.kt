/*
 * Closes a VehicleSelectionSheet: action 0 dismisses allowing state loss, and any other code calls
 * plain dismiss.
 */
package app.shipment.ui

internal class DismissAction(val dialog: VehicleSelectionSheet, private val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                dialog.dismissAllowingStateLoss()
            }
            else -> {
                dialog.dismiss()
            }
        }
    }
}
