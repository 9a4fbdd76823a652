/*
 * Reacts to the result of saving an account. A success shows its data as a toast and pops the
 * navigation back stack. An error hides loading and shows the error. Any other resource state does
 * nothing.
 */
package banking.ui

import ca.ToastUtils
import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.base.Resource
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences
import q5.ComposeErrors

class AccountSaveObserver(val fragment: BankAccountDetailsFragment) :
    Lambda<Unit>(1), (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> {
                // The success payload is read as a nullable String, which becomes the toast
                // message.
                ToastUtils.showToast(fragment.requireContext(), resource.data as String?)
                ComposeErrors.findNavController(fragment).popBackStack()
            }

            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), resource)
            }

            else -> Unit
        }
    }

}
