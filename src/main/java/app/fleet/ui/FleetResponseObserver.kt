/*
 * Handles a Resource carrying a FleetResponse. On success it publishes the drivers, the vehicles
 * and the response itself to the fragment. When vehicles exist, it also launches
 * submitFleetExpenseCoroutine on ManageFleetViewModel with their ids. An error hides loading and
 * shows the error, and null or other states do nothing.
 */
package app.fleet.ui

import androidx.lifecycle.viewModelScope
import com.brisaza.base.Resource
import com.brisaza.common.model.Driver
import com.brisaza.common.model.FleetResponse
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.view.FleetFragment
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import kotlinx.coroutines.launch
import preferences.AppPreferences as ErrorHandler
import app.fleet.addsheet.submitFleetExpenseCoroutine

class FleetResponseObserver(private val fragment: FleetFragment) : (Any?) -> Any?
{
	override fun invoke(arg: Any?): Any? {
		(arg as Resource<*>?)?.let {
			when (it)
			{
				is Resource.Success<*> ->
				{
					fragment.getViewModel()
					val driver: List<Driver> = (it.data as FleetResponse).driverList
					fragment.driverList.value = driver
					val vehicles: List<Vehicle> = (it.data as FleetResponse).vehicleList
					fragment.vehicleList.value = vehicles
					fragment.selectedFleetItem.value = (it.data as FleetResponse)
					// With an empty vehicle list the step is skipped, so no expense call is made
					// without ids.
					if ((it.data as FleetResponse).vehicleList.isNotEmpty())
					{
						val model: ManageFleetViewModel = fragment.getViewModel()
						val ids = (it.data as FleetResponse).vehicleList.map { it.vehicleId }
						// The call runs in the view model's scope, so it is cancelled only when
						// that view model is cleared.
						model.viewModelScope.launch { model.submitFleetExpenseCoroutine(ids) }
					}
				}
				
				is Resource.ResourceError ->
				{
					fragment.hideLoading()
					ErrorHandler.showError(fragment.requireContext(), it)
				}
			}
		}
		return Unit
	}
}
