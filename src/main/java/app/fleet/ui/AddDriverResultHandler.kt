/*
 * Reacts to the Resource produced by a save. On Success it pops the fragment's navigation back
 * stack. On ResourceError it hides the loading dialog and shows the error. Any other Resource
 * state does nothing.
 */
package app.fleet.ui

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.fleet.view.AddDriverFragment
import preferences.AppPreferences

/** Save result: goes back on success, shows the error otherwise. */
internal class AddDriverResultHandler(private val fragment: AddDriverFragment) : Function1<Resource<*>, Unit> {
    override fun invoke(result: Resource<*>) {
        if (result is Resource.Success) {
            NavHostFragment.findNavController(fragment).popBackStack()
        } else if (result is Resource.ResourceError) {
            // The loading dialog is hidden only on the error path here.
            fragment.hideLoadingDialog()
            val context = fragment.requireContext()
            AppPreferences.showResourceError(context, result)
        }
    }
}
