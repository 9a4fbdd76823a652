/*
 * Click lambda for bid details. It wraps the fragment, shipment, amount state and both callbacks
 * in a BidPlacementClickAction, then hands that action, together with state, to b_2.Z1.
 */
package app.adda.compose

import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.adda.view.BidDetailFragment
import androidx.compose.runtime.MutableState

class BidDetailActionLambda(
    val state: MutableState<*>,
    val fragment: BidDetailFragment,
    val amountState: MutableState<*>,
    val shipment: ShipmentModel,
    val onSubmit: (Any?) -> Any?,
    val onDismiss: (Any?) -> Any?,
    val variant: Int,
) : () -> Unit {
    override fun invoke() {
        // Every variant runs the same invokeClick, so the variant only matters inside it.
        when (variant) {
            0 -> invokeClick()
            else -> invokeClick()
        }
    }

    fun invokeClick() {
        val variant = variant
        val state = state
        // The click action takes the flag as a boolean state and the callbacks as shipment actions.
        @Suppress("UNCHECKED_CAST") val amountState = amountState as MutableState<Boolean>
        @Suppress("UNCHECKED_CAST") val onSubmit = onSubmit as (ShipmentModel) -> Unit
        @Suppress("UNCHECKED_CAST") val onDismiss = onDismiss as (ShipmentModel) -> Unit
        // Variant 0 builds the action with variant 0, and any other value, such as 2, builds it
        // with variant 1. The casts above are unchecked for the generic types, so a state or
        // callback of another type fails only when the action uses it.
        when (variant) {
            0 -> com.facebook.imagepipeline.nativecode.b_2.Z1(state, BidPlacementClickAction(fragment, amountState, shipment, onSubmit, onDismiss, 0))
            else -> com.facebook.imagepipeline.nativecode.b_2.Z1(state, BidPlacementClickAction(fragment, amountState, shipment, onSubmit, onDismiss, 1))
        }
    }
}
