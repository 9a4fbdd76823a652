package customerbase

import androidx.navigation.fragment.NavHostFragment
import com.brisaza.base.Resource
import com.brisaza.customer.ui.view.edit_customer.EditCustomerFragment
import preferences.AppPreferences
/** The edited customer's save: a success leaves the screen, an error ends the loading and is shown. */
class FragmentCallback(private val fragment: EditCustomerFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as Resource<*>?
        if (result is Resource.Success) {
            NavHostFragment.findNavController(fragment).popBackStack()
        } else if (result is Resource.ResourceError) {
            fragment.hideLoading()
            AppPreferences.showError(fragment.requireContext(), result)
        }
    }
}
