/*
 * Handles each Resource emitted for the details screen's document link. On Resource.Success the
 * payload is cast to PreSignedUrlResponse and its preSignedUrl goes to the bank view model's
 * documentUrl. On Resource.ResourceError the error is shown through AppPreferences.showError.
 */
package banking.ui

import android.content.Context
import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.model.PreSignedUrlResponse
import kotlin.jvm.internal.Lambda
import preferences.AppPreferences

class BankAccountDetailsUrlObserver(
    val fragment: BankAccountDetailsFragment,
) : Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    /**
     * A null emission matches neither branch and is ignored.
     */
    override fun invoke(o: Resource<*>?) {
        val resource = o
        val isSuccess = resource is Resource.Success
        val host = fragment
        if (isSuccess) {
            val model = host.getBankViewModel()
            val preSignedUrl = (((resource as Resource.Success<*>).data) as PreSignedUrlResponse).preSignedUrl
            model.documentUrl.value = preSignedUrl
        } else if (resource is Resource.ResourceError<*>) {
            host.getErrorNotifier()
            val context: Context = host.requireContext()
            AppPreferences.showError(context, resource)
        }
    }
}
