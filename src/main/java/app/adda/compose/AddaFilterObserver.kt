/*
 * Observers that a dashboard fragment gives to its data streams. One reacts to a filter request by
 * preparing filter state for the current tab and opening that tab's filter screen. The other shows
 * or hides the host activity's loading dialog. Both reach through the held fragment to its view
 * models and activity on every call, so they need the fragment to be attached when they run.
 */
package app.adda.compose

import androidx.navigation.ActionOnlyNavDirections
import com.brisaza.base.Loading
import app.ui.base.BaseActivity
import com.brisaza.trucker.R
import extensions.safeNavigate
import com.brisaza.trucker.dashboard.adda.view.AddaFragment

internal class AddaFilterObserver(
    private val fragment: AddaFragment,
) : (Boolean) -> Unit {

    /**
     * A false value does nothing, and tab values other than 0 or 1 also do nothing.
     */
    override fun invoke(value: Boolean) {
        if (value) {
            when (fragment.selectedTab.value) {
                0 -> {
                    // Clears every marked option in the five filter lists, then marks only those
                    // in the view model's selected sets, so the dialog opens showing exactly the
                    // saved selections.
                    fragment.addaViewModel.getPickupItems().filter { it.isSelected.value }.forEach { it.isSelected.value = false }
                    fragment.addaViewModel.getLocationItems().filter { it.isSelected.value }.forEach { it.isSelected.value = false }
                    fragment.addaViewModel.getDropoffItems().filter { it.isSelected.value }.forEach { it.isSelected.value = false }
                    fragment.addaViewModel.getGoodTypeItems().filter { it.isSelected.value }.forEach { it.isSelected.value = false }
                    fragment.addaViewModel.getVehicleTypeItems().filter { it.isSelected.value }.forEach { it.isSelected.value = false }

                    fragment.addaViewModel.getSelectedPickups().forEach { it.isSelected.value = true }
                    // Locations are read from the selectedLocations state value, while the other
                    // four lists come from getters.
                    fragment.addaViewModel.selectedLocations.value.forEach { it.isSelected.value = true }
                    fragment.addaViewModel.getSelectedDropoffs().forEach { it.isSelected.value = true }
                    fragment.addaViewModel.getSelectedGoodTypes().forEach { it.isSelected.value = true }
                    fragment.addaViewModel.getSelectedVehicleTypes().forEach { it.isSelected.value = true }

                    fragment.safeNavigate(ActionOnlyNavDirections(R.id.action_AddaFragment_to_AddaFiltersDialog), null)
                }

                1 -> {
                    // Calls restoreDefaults on the shipment view model before opening the bid
                    // filter screen.
                    fragment.shipmentViewModel.restoreDefaults()
                    fragment.safeNavigate(ActionOnlyNavDirections(R.id.action_AddaFragment_to_activeBidsFilterFragment), null)
                }
            }
        }
    }
}

internal class AddaLoadingObserver(
    private val fragment: AddaFragment,
) : (Loading?) -> Unit {

    override fun invoke(value: Loading?) {
        // A null value or one not in progress dismisses the dialog; the activity is cast to
        // BaseActivity, so any other host type throws.
        if (value?.isInProgress == true) {
            (fragment.activity as BaseActivity<*>).showLoadingDialog(value.message)
        } else {
            (fragment.activity as BaseActivity<*>).dismissLoadingDialog()
        }
    }
}
