/*
 * Handles a Resource value: success stores its data in the fragment's driverList, an error hides
 * loading and shows the error, and null or other states do nothing.
 */
package app.fleet.ui

import com.brisaza.base.Resource
import com.brisaza.common.model.Driver
import com.brisaza.fleet.view.FleetFragment
import preferences.AppPreferences as ErrorHandler

class DriverListObserver(private val fragment: FleetFragment) : (Any?) -> Any?
{
	override fun invoke(arg: Any?): Any? {
		(arg as Resource<*>?)?.let {
			when (it)
			{
				is Resource.Success<*> ->
				{
					@Suppress("UNCHECKED_CAST")
					val driverData = listOf(it.data) as List<Driver>
					fragment.driverList.value = driverData
				}
				
				is Resource.ResourceError ->
				{
					fragment.hideLoading()
					ErrorHandler.showError(fragment.requireContext(), it)
				}
			}
		}
		// Always returns Unit to satisfy the Any? result of the function type.
		return Unit
	}
}
