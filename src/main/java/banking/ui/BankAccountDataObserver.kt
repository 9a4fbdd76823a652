/*
 * Handles the result of loading a bank account for the edit screen. On success it stores the model
 * in the fragment's bank view model, fills the form title and IBAN message, sets loading, and
 * launches the CNIC file load in the view model's coroutine scope. On error it hides loading and
 * shows the error; other result states do nothing.
 */
package banking.ui

import preferences.AppPreferences
import androidx.lifecycle.viewModelScope
import com.brisaza.banking.enums.VerificationReviewType
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.base.Resource
import app.ui.actions.ValueCallback
import kotlinx.coroutines.launch

class BankAccountDataObserver(private val fragment: BankAccountEditFragment) : ValueCallback<Resource<BankAccountModel>>  {
    override fun invoke(result: Resource<BankAccountModel>) {
        when (result) {
            is Resource.Success -> {
                fragment.getBankViewModel().bankAccount.value = result.data
                result.data.run {
                    fragment.formState().setTitle(accountTitle.orEmpty())
                    fragment.formState().message.set(iban.orEmpty())

                    fragment.formState().setLoading(true)

                    // Refreshing is set only when verificationStatusId equals the VERIFIED type's
                    // value; otherwise it is left as it was.
                    if (verificationStatusId == VerificationReviewType.VERIFIED.type) {
                        fragment.formState().refreshing.set(true)
                    }

                    // A null cnicS3FileUrl becomes an empty string, so loadCnicFile is called even
                    // when no file URL is present.
                    val cnicUrl = cnicS3FileUrl ?: ""
                    fragment.getBankViewModel().run {
                        viewModelScope.launch {
                            loadCnicFile(cnicUrl)
                        }
                    }
                }
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), result)
            }
            else -> {}
        }
    }
}
