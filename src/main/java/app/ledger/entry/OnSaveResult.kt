/*
 * Callback for a save result on the ledger entry fragment. On success it clears the shared
 * CommonViewModel and sets expandedState, which makes EntryScreenContent show the entry-added
 * dialog. An error hides progress and shows an error toast, and any other Resource state is
 * ignored.
 */
package app.ledger.entry

import app.ui.ToastUtils
import com.brisaza.base.Resource
import com.brisaza.common.viewmodel.CommonViewModel
import com.brisaza.ledgercommon.cashbook.views.entry.LedgerEntryFragment

class OnSaveResult(
    private val fragment: LedgerEntryFragment
) : Function1<Resource<*>, Unit> {

    override fun invoke(resource: Resource<*>) {
        val frag = fragment
        if (resource is Resource.Success<*>) {
            // commonViewModel.value is a Lazy holding the view model, so it is unwrapped twice.
            val comm = (frag.commonViewModel.value as Lazy<*>).value as CommonViewModel
            comm.clearAll()
            frag.expandedState.value = true
        } else if (resource is Resource.ResourceError<*>) {
            frag.hideProgress()
            val context = frag.requireContext()
            ToastUtils.showError(context, resource as Resource.ResourceError<*>)
        }
    }
}
