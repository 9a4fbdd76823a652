/*
 * Publishes a pre-signed document URL into the edit fragment's bank view model by setting
 * documentUrl on success. On error it hides loading and shows the error, and any other result is
 * ignored. It implements the plain Kotlin function type rather than ValueCallback.
 */
package banking.ui

import preferences.AppPreferences
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.PreSignedUrlResponse

class PreSignedUrlObserver(private val fragment: BankAccountEditFragment) : (Resource<PreSignedUrlResponse>) -> Unit  {
    override fun invoke(result: Resource<PreSignedUrlResponse>) {
        when (result) {
            is Resource.Success -> {
                fragment.getBankViewModel().documentUrl.value = result.data.preSignedUrl
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), result)
            }
            else -> {}
        }
    }
}
