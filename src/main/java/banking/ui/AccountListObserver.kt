/*
 * Turns an account-list Resource into UI updates: a success passes its data to the fragment's bank
 * view model, an error hides loading and shows the error, and any other state is ignored.
 */
package banking.ui

import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.base.Resource
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

class AccountListObserver(val fragment: BankAccountDetailsFragment) :
    Lambda<Unit>(1), (Resource<*>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> fragment.getBankViewModel().setAccounts(resource.data as List<Nothing>)
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), resource)
            }

            else -> Unit
        }
    }

}
