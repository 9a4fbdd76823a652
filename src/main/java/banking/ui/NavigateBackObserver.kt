/*
 * Handles the result of a bank-account edit action: on success it navigates up from the edit
 * fragment. On error it hides the fragment's loading indicator and shows the error; other result
 * states do nothing.
 */
package banking.ui

import preferences.AppPreferences
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.base.Resource
import app.ui.actions.ValueCallback
import app.common.ComposeErrors

class NavigateBackObserver(private val fragment: BankAccountEditFragment) : ValueCallback<Resource<String>>  {
    override fun invoke(result: Resource<String>) {
        when (result) {
            is Resource.Success -> ComposeErrors.findNavController(fragment).navigateUp()
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), result)
            }
            else -> {}
        }
    }
}
