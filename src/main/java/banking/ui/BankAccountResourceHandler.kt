/*
 * Reacts to each save result of the bank account edit screen by its kind: Success toasts the
 * returned account title and navigates up, ResourceError hides the loader and shows the error, and
 * any other state is ignored.
 */
package banking.ui

import app.common.ComposeErrors
import ca.ToastUtils
import com.brisaza.banking.model.CreateBankAccountResponse
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.base.Resource
import preferences.AppPreferences

/** The edit screen's save result; success tells the user and goes back, an error shows. */
class BankAccountResourceHandler(val fragment: BankAccountEditFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> {
                // A missing or differently typed response passes a null title to the toast.
                ToastUtils.showToast(fragment.requireContext(), (resource.data as? CreateBankAccountResponse)?.accountTitle)
                ComposeErrors.findNavController(fragment).navigateUp()
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), resource)
            }
            else -> Unit
        }
    }
}
