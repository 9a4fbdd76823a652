package app.notifications

import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import app.shipment.ui.TonnageBidSheet
import app.shipment.ui.VehicleBidSheet
import n0.h1_2

// kind selects the action: decrement a count, toggle a flag, or set a flag
class CounterAction(private val counter: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            // Kinds 1, 2, 5 and 6 decrement only while that class's currentCount for this counter
            // is positive, so a zero count is left alone.
            1 -> if (TonnageBidSheet.currentCount(counter) > 0) {
                counter.value = (counter.value as Number).toInt() - 1
            }
            2 -> if (EditTonnageBidFragment.currentCount(counter) > 0) {
                counter.value = (counter.value as Number).toInt() - 1
            }
            5 -> if (VehicleBidSheet.currentCount(counter) > 0) {
                counter.value = (counter.value as Number).toInt() - 1
            }
            6 -> if (EditVehicleBidFragment.currentCount(counter) > 0) {
                counter.value = (counter.value as Number).toInt() - 1
            }
            // Kind 10 toggles; the value must be a non-null Boolean or the cast throws. Any other
            // kind sets true.
            10 -> counter.value = !(counter.value as Boolean)
            else -> counter.value = true
        }
    }
}
