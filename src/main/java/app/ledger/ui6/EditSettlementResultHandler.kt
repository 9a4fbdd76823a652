/*
 * Handles the result of a settlement edit: success sets the fragment's flagState to true, an error
 * hides the loading indicator and shows the error as a toast, and any other state is ignored.
 */
package app.ledger.ui6

import app.ui.ToastUtils
import com.brisaza.base.Resource

internal class EditSettlementResultHandler(
    private val fragment: com.brisaza.ledger.settlement.view.EditSettlementDetailsFragment,
) : Function1<Resource<Unit>, Unit> {
    override fun invoke(resource: Resource<Unit>) {
        when (resource) {
            is Resource.Success<Unit> -> {
                fragment.flagState.value = true
            }
            is Resource.ResourceError -> {
                fragment.dismissLoading()
                val ctx = fragment.requireContext()
                ToastUtils.showError(ctx, resource)
            }
            else -> Unit
        }
    }
}
