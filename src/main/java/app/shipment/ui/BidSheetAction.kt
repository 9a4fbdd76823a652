/*
 * A no-argument callback for BackoutSheet: action 0 only dismisses the sheet, while any other code
 * launches BackoutBidJob in the view model's scope and then dismisses allowing state loss.
 */
package app.shipment.ui

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import shipment.bid.BackoutBidJob

internal class BidSheetAction(val action: Int, val dialog: BackoutSheet) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                dialog.dismiss()
            }
            else -> {
                val model = dialog.viewModel
                model.viewModelScope.launch { BackoutBidJob(model).run() }
                dialog.dismissAllowingStateLoss()
            }
        }
    }
}
