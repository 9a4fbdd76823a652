/*
 * Handles a save Resource the same way as AddDriverResultHandler, except that on Success it first
 * casts the data to Driver and hands it to fleetEventsNotifier.primary.h, then pops the back
 * stack. ResourceError hides the loading dialog and shows the error.
 */
package app.fleet.ui

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.common.model.Driver
import com.brisaza.fleet.view.AddDriverFragment
import preferences.AppPreferences

/** Save result: publishes the saved driver and goes back on success, shows the error otherwise. */
internal class AddDriverSaveHandler(private val fragment: AddDriverFragment) : Function1<Resource<*>, Unit> {
    override fun invoke(result: Resource<*>) {
        if (result is Resource.Success) {
            val notifier = fragment.fleetEventsNotifier
            // Null or non-Driver data makes this cast throw, so in that case neither h nor
            // popBackStack runs.
            val driver = result.data as Driver
            notifier.primary.h(driver)
            NavHostFragment.findNavController(fragment).popBackStack()
        } else if (result is Resource.ResourceError) {
            fragment.hideLoadingDialog()
            val context = fragment.requireContext()
            AppPreferences.showResourceError(context, result)
        }
    }
}
