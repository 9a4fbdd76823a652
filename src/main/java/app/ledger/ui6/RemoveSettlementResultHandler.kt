/*
 * Handles the result of removing a settlement: success dismisses the sheet while allowing state
 * loss, an error hides loading and shows the error as a toast, and any other state is ignored.
 */
package app.ledger.ui6

import app.ui.ToastUtils
import com.brisaza.base.Resource

internal class RemoveSettlementResultHandler(
    private val sheet: com.brisaza.ledger.settlement.view.RemoveSettlementBottomSheet,
) : Function1<Resource<Unit>, Unit> {
    override fun invoke(it: (Resource<Unit>)) {
        when (it) {
            is Resource.Success<Unit> -> {
                sheet.dismissAllowingStateLoss()
            }

            is Resource.ResourceError -> {
                sheet.dismissLoading()
                val ctx = sheet.requireContext()
                ToastUtils.showError(ctx, it)
            }

            else -> Unit
        }
    }
}
