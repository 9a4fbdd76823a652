/*
 * On a successful Resource, casts its data to a list and stores it in the fragment's
 * filteredDrivers; an error hides loading and shows the error, and null or other states do
 * nothing.
 */
package app.fleet.ui

import com.brisaza.base.Resource
import com.brisaza.fleet.view.FleetFragment
import preferences.AppPreferences as ErrorHandler

class VehicleListObserver2(private val fragment: FleetFragment) : (Any?) -> Any?
{
	override fun invoke(arg: Any?): Any? {
		(arg as Resource<*>?)?.let {
			when (it)
			{
				is Resource.Success<*> ->
				{
					@Suppress("UNCHECKED_CAST")
					val vehicleData: List<Any> = it.data as List<Any>
					fragment.filteredDrivers.value = vehicleData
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
