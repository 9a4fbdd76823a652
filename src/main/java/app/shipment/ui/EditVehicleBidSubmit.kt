/*
 * Submits a vehicle bid from two Compose states: the chosen vehicle type and the typed price. The
 * price is parsed to a Double and passed to the shipment view model's submitBid, with 0.0 as the
 * third argument. All three variants run the same steps.
 */
package app.shipment.ui

import androidx.compose.runtime.MutableState
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment

class EditVehicleBidSubmit(private val fragment: EditVehicleBidFragment,
        private val price: MutableState<String>, private val vehicleType: MutableState<Int>,
        private val variant: Int) : Function0<Unit> {
    override operator fun invoke() {
        when(variant) {
            0 -> {
                val bidVehicleType: Int = vehicleType.value
                val bidPrice: Double = price.value.toDouble()
                fragment.getShipmentViewModel().submitBid(bidVehicleType, bidPrice, 0.0)
            }

            1 -> {
                val bidVehicleType: Int = vehicleType.value
                val bidPrice: Double = price.value.toDouble()
                fragment.getShipmentViewModel().submitBid(bidVehicleType, bidPrice, 0.0)
            }

            else -> {
                val bidVehicleType: Int = vehicleType.value
                val bidPrice: Double = price.value.toDouble()
                fragment.getShipmentViewModel().submitBid(bidVehicleType, bidPrice, 0.0)
            }
        }
    }
}
