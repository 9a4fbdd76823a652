package app.notifications

import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import androidx.compose.runtime.MutableState

// kind selects the action: decrement a count, toggle a flag, or set a flag
class CounterAction(private val counter: androidx.compose.runtime.MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override operator fun invoke() {
        when (kind) {
            // Kinds 1, 2, 5 and 6 decrement only while the counter's count is positive, so a zero
            // count is left alone (the bid forms' count reader, EditTonnageBidFragment.readIntState).
            1 -> if (EditTonnageBidFragment.readIntState(counter) > 0) {
                counter.value = (counter.value as Number).toInt() - 1
            }
            2 -> if (EditTonnageBidFragment.readIntState(counter) > 0) {
                counter.value = (counter.value as Number).toInt() - 1
            }
            5 -> if (EditTonnageBidFragment.readIntState(counter) > 0) {
                counter.value = (counter.value as Number).toInt() - 1
            }
            6 -> if (EditTonnageBidFragment.readIntState(counter) > 0) {
                counter.value = (counter.value as Number).toInt() - 1
            }
            // Kind 10 toggles; the value must be a non-null Boolean or the cast throws. Any other
            // kind sets true.
            10 -> counter.value = !(counter.value as Boolean)
            else -> counter.value = true
        }
    }
}
