/*
 * Observer for a save result on the add-customer screen: success navigates up, while an error
 * hides the loading indicator and shows the error through AppPreferences.
 */
package app.customer.ui

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.customer.ui.view.add_customer.AddCustomerFragment
import preferences.AppPreferences
class ResourceErrorHandler(private val fragment: AddCustomerFragment) : Function1<Any?, Unit> {

    override fun invoke(p1: Any?) {
        // A null result matches neither branch and is ignored; a non-null argument that is not a
        // Resource makes the cast throw.
        val result = p1 as Resource<*>?
        val fragment = fragment
        if (result is Resource.Success) {
            NavHostFragment.findNavController(fragment).navigateUp()
        } else if (result is Resource.ResourceError) {
            fragment.hideLoading()
            AppPreferences.showError(
                fragment.requireContext(),
                result
            )
        }
    }
}
