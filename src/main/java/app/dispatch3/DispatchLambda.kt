package app.dispatch3

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.core.model.PostedBid

/**
 * An action over captured values, dispatched on [kind]. Kind 13 (the booking
 * detail's confirmation of the next status) moves the booking ([first]) one status on, with the amount
 * collected ([third], or null) through the detail screen's ([second]) view model. Kind 21 (a driver of the fleet
 * grid, app.fleet.ui.FleetItemContent) hands the driver's details, with the driver ([second]) and the fleet's id
 * of the fleet screen ([first]), to the grid's callback ([third]), as a vehicle's tap does (DispatchingCallback 0).
 */
class DispatchLambda(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : () -> Unit {
    override fun invoke() {
        when (kind) {
            13 -> (second as BookingDetailFragment).viewModel.processNextStatus(first as PostedBid, third as Double?)
            21 -> @Suppress("UNCHECKED_CAST") (third as (Any?, Any?) -> Unit).invoke(
                ActionOnlyNavDirections(com.brisaza.fleet.R.id.action_fleet_to_DriverDetailFragment),
                bundleOf("FLEETDRIVER" to second, "FLEETID" to ((first as FleetFragment).fleetState.value?.fleetId ?: -1)))
        }
    }
}
