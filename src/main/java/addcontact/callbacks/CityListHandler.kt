package addcontact.callbacks

import androidx.lifecycle.Observer
import com.brisaza.base.Resource
import com.brisaza.taltarix.view.contact.addcontact.AddContactFragment
import preferences.AppPreferences

/** Keeps the loaded cities for the add-contact form's city choice; a failed load is shown to the user. */
class CityListHandler(private val fragment: AddContactFragment) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (value) {
            is Resource.Success<*> -> fragment.viewModel.transactionList.value = ArrayList((value.data as? List<*>).orEmpty().filterNotNull())
            is Resource.ResourceError<*> -> AppPreferences.showError(fragment.requireContext(), value)
            else -> Unit
        }
    }
}
