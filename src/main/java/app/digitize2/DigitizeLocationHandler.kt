/*
 * Routes one callback value from DigitizeFragment to its view model, and the mode fixed at
 * construction decides how that value is read: as a Boolean flag or as a SelectedLocationModel.
 * For a location, the fragment's isEditing state decides which of two view model fields receives
 * it.
 */
package app.digitize2

import androidx.lifecycle.viewModelScope
import com.brisaza.digitize.view.DigitizeFragment
import com.brisaza.ledgercommon.model.SelectedLocationModel
import digitizetasks.DigitizeViewModelTask

// mode 0 starts a view model task when the value is true; any other mode stores the chosen location
class DigitizeLocationHandler(
    private val fragment: DigitizeFragment,
    private val mode: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        when (mode) {
            0 -> {
                // A false value does nothing, and a value that is not a Boolean throws
                // ClassCastException.
                if (p1 as Boolean) {
                    val viewModel = fragment.getViewModel()
                    ok.n_2.s0(
                        viewModel.viewModelScope,
                        null,
                        null,
                        DigitizeViewModelTask(viewModel, null),
                        3
                    )
                }
            }
            else -> {
                val location = p1 as SelectedLocationModel
                // Example: with isEditing true the model becomes pickupLocation, and with false it
                // becomes dropLocation. A null isEditing value throws at this cast.
                if (fragment.isEditing.value as Boolean) {
                    fragment.getViewModel().pickupLocation = location
                } else {
                    fragment.getViewModel().dropLocation = location
                }
            }
        }
    }
}
