/*
 * Callback for a load result on the ledger entry fragment. Success hands the data, cast to a list,
 * to the view model's dispatchMessage; an error hides progress and shows an error toast; any other
 * Resource state is ignored.
 */
package app.ledger.entry

import app.ui.ToastUtils
import com.brisaza.base.Resource
import com.brisaza.ledgercommon.cashbook.views.entry.LedgerEntryFragment

class OnEntriesLoaded(
    private val fragment: LedgerEntryFragment
) : Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        val frag = fragment
        if (resource is Resource.Success<*>) {
            // The cast requires non-null list data, otherwise it throws.
            frag.viewModel.dispatchMessage(resource.data as List<*>)
        } else if (resource is Resource.ResourceError<*>) {
            frag.hideProgress()
            val context = frag.requireContext()
            ToastUtils.showError(context, resource as Resource.ResourceError<*>)
        }
    }
}
