/*
 * Passes the CNIC string list from a load result to the CNIC fragment's bank view model through
 * setCnicList. On error it hides the fragment's loading indicator and shows the error, and any
 * other result state is ignored.
 */
package banking.ui

import preferences.AppPreferences
import com.brisaza.banking.view.BankAccountCNICFragment
import com.brisaza.base.Resource
import app.ui.actions.ValueCallback

class CnicListObserver(private val fragment: BankAccountCNICFragment) : ValueCallback<Resource<List<String>>>  {
    override fun invoke(result: Resource<List<String>>) {
        when (result) {
            is Resource.Success -> {
                fragment.getBankViewModel().value.setCnicList(result.data)
            }

            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), result)
            }
            else -> {}
        }
    }
}
