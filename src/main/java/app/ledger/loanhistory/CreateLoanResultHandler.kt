/*
 * Handles the result of a loan submission for the create-loan fragment. A null resource, or any
 * state other than success or error, matches neither branch and changes nothing.
 */
package app.ledger.loanhistory

import com.brisaza.base.Resource
import com.brisaza.ledger.loanbook.view.CreateLoanTransactionFragment
import com.brisaza.ledgercommon.LedgerCommonViewModel
import errors.ErrorMessages
import kotlin.jvm.internal.Lambda

class CreateLoanResultHandler(
    @JvmField val fragment: CreateLoanTransactionFragment,
) : Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    override fun invoke(resource: Resource<*>?) {
        // Reading the Lazy on success creates the shared view model if nothing has read it yet.
        if (resource is Resource.Success) {
            ((fragment.commonViewModel as Lazy<*>).value as LedgerCommonViewModel).resetForm()
            fragment.isBusy.value = true
        } else if (resource is Resource.ResourceError) {
            fragment.hideLoading()
            val context = fragment.requireContext()
            ErrorMessages.show(context, resource)
        }
    }
}
