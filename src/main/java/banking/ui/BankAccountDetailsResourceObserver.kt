/*
 * Handles each Resource emitted for the bank account details screen. On Resource.Success the
 * payload goes to the bank view model's accountDetails, its title and IBAN fill the view state,
 * loading is switched on, refreshing is also set for verified accounts, and searchQueryLoader is
 * launched in a coroutine with the CNIC file URL. On Resource.ResourceError the error is shown
 * through AppPreferences.showError, and any other Resource does nothing.
 */
package banking.ui

import android.content.Context
import bank.account.coroutines.searchQueryLoader
import app.di2.ComposeCoroutineUtils as ViewModelScopeLaunchers
import com.brisaza.banking.enums.VerificationReviewType
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.base.Resource
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

class BankAccountDetailsResourceObserver(
    val fragment: BankAccountDetailsFragment,
) : Lambda<Unit>(1), Function1<Resource<*>, Unit> {

    override fun invoke(o: Resource<*>) {
        val resource = o
        val isSuccess = resource is Resource.Success
        val host = fragment
        if (isSuccess) {
            val model = host.getBankViewModel()
            val success = resource as Resource.Success<*>
            val data = success.data
            model.accountDetails.value = data
            val data1 = success.data as BankAccountModel
            val viewState = host.getViewState()
            val accountTitle = data1.accountTitle
            val empty = ""
            viewState.setTitle(accountTitle ?: "")
            val viewState1 = host.getViewState()
            val iban = data1.iban
            val ibanText = iban ?: ""
            viewState1.message.set(ibanText)
            host.getViewState().setLoading(true)
            val verificationStatusId = data1.verificationStatusId
            val type = VerificationReviewType.VERIFIED.type
            // refreshing is set only when the status is non-null and its Int value equals
            // VERIFIED's type; otherwise it keeps its previous value, because nothing here clears
            // it.
            if (verificationStatusId != null && verificationStatusId.toInt() == type) {
                host.getViewState().refreshing.set(true)
            }
            val model1 = host.getBankViewModel()
            val cnicS3FileUrl = data1.cnicS3FileUrl
            val fileUrl = cnicS3FileUrl ?: empty
            // A null CNIC file URL is passed to searchQueryLoader as the empty string, so the
            // coroutine is launched on every success.
            ViewModelScopeLaunchers.launchDeferredCoroutine(
                androidx.lifecycle.o1_2.f(model1),
                null,
                null,
                { searchQueryLoader(model1, fileUrl) },
                3,
            )
        } else if (resource is Resource.ResourceError<*>) {
            host.getErrorNotifier()
            val context: Context = host.requireContext()
            AppPreferences.showError(context, resource)
        }
    }
}
