/*
 * Handles the contacts lookup for the loan-book entity fragment. Success stores the returned data
 * in the shared view model, an error hides loading and shows a message, and null or any other
 * state is ignored.
 */
package app.ledger.loanhistory

import com.brisaza.base.Resource
import com.brisaza.ledger.loanbook.view.LoanBookEntityFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContactsData
import errors.ErrorMessages
import kotlin.jvm.internal.Lambda

class LoanBookEntityResultHandler(
    @JvmField val fragment: LoanBookEntityFragment,
) : Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    override fun invoke(resource: Resource<*>?) {
        if (resource is Resource.Success) {
            // The nullable cast lets a success without data reach setContactsData as null instead
            // of throwing.
            val ledgerContactsData = resource.data as LedgerContactsData?
            (fragment.commonViewModel.value as LedgerCommonViewModel).setContactsData(ledgerContactsData)
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            val context = fragment.requireContext()
            ErrorMessages.show(context, resource)
        }
    }
}
