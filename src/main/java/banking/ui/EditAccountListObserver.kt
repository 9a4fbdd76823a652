package banking.ui

import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.base.Resource
import preferences.AppPreferences

/** The edit screen's bank list results; success fills the bank picker, an error shows. */
class EditAccountListObserver(val fragment: BankAccountEditFragment) : (Resource<*>) -> Unit {
    override fun invoke(resource: Resource<*>) {
        when (resource) {
            is Resource.Success -> fragment.getBankViewModel().onBankListLoaded(resource.data as List<*>)
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), resource)
            }
            else -> Unit
        }
    }
}
