package app.lambdas

import androidx.compose.runtime.MutableState
import app.digitize.DigitizeFragment2
import com.brisaza.ledgercommon.model.SelectedLocationModel
import java.util.Calendar

/**
 * Click handlers by kind. Kind 18 is the location sheet's Done: the chosen city (its id from the
 * view model's cities, else its place in the list), the address and the date become the trip's
 * drop-off or pickup, and the sheet closes.
 */
class ClickActions(
    private val kind: Int,
    private val fragment: DigitizeFragment2,
    private val address: MutableState<String>,
    private val date: MutableState<Calendar?>,
) : () -> Unit {
    override fun invoke() {
        if (kind != 18) return
        val index = fragment.selectedIndex.value
        val name = (fragment.cities as List<*>?)?.getOrNull(index)?.toString() ?: return
        val id = fragment.viewModel.cities.value.firstOrNull { it.name == name }?.id ?: index
        val location = SelectedLocationModel(id, name, address.value.trim(), date.value ?: return)
        if (fragment.isDropoff()) fragment.viewModel.dropLocation = location else fragment.viewModel.pickupLocation = location
        fragment.dismiss()
    }
}
