/*
 * Handles each Resource emitted with the bank list for the account title screen. On
 * Resource.Success the payload is cast to List and goes to BankViewModel.onBankListLoaded. On
 * Resource.ResourceError the error is shown through AppPreferences.showError, and null and other
 * states are ignored.
 */
package banking.ui

import android.content.Context
import com.brisaza.banking.view.BankAccountTitleFragment
import com.brisaza.banking.viewmodel.BankViewModel
import com.brisaza.base.Resource
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

class BankAccountTitleResourceObserver(
    val fragment: BankAccountTitleFragment,
) : Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    override fun invoke(o: Resource<*>?) {
        val resource = o
        val isSuccess = resource is Resource.Success
        val host = fragment
        if (isSuccess) {
            (host.getViewModel().value as BankViewModel).onBankListLoaded((resource as Resource.Success<*>).data as List<*>)
        } else if (resource is Resource.ResourceError<*>) {
            host.getErrorNotifier()
            val context: Context = host.requireContext()
            AppPreferences.showError(context, resource)
        }
    }
}
