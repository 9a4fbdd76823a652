/*
 * Handles the result of the add-driver request. A success pops this fragment off the navigation
 * back stack. An error first runs the fragment's error notifier and then shows the error. Any
 * other resource state does nothing.
 */
package app.fleet.ui

import androidx.navigation.fragment.NavHostFragment
import app.common.showResourceError
import com.brisaza.base.Resource
import com.brisaza.fleet.view.AddDriverFragment

class AddDriverObserver(private val fragment: AddDriverFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        if (resource is Resource.Success) {
            NavHostFragment.findNavController(fragment).popBackStack()
        } else if (resource is Resource.ResourceError) {
            fragment.errorNotifier()
            fragment.requireContext().showResourceError(resource)
        }
    }
}
