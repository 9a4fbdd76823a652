package app.shipment.ui

import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R
import dialogs.ToastUtils
import androidx.compose.runtime.MutableState
import validation.TextChecks

/*
 * Click action of the bid sheet. Kind 0 submits the bid; any other kind checks the price and asks
 * for confirmation. For kind 0 the second and third states hold rate and quantity; for the
 * confirming kind they hold quantity and rate.
 */
class BidConfirmDialogLambda(
    val viewModelHolder: VehicleSelectionSheet,
    val priceState: MutableState<*>,
    val rateState: MutableState<*>,
    val quantityState: MutableState<*>,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val vm = viewModelHolder.viewModel
                val p1 = quantityState
                // The third argument is the rate times the whole quantity, e.g. rate "1500" and
                // quantity 3 give 4500.0.
                vm.submitBid(VehicleSelectionSheet.readCount(p1), (priceState.value as String).toDouble(), (rateState.value as String).toDouble() * (p1.value as Number).toInt())
                return
            }
            else -> {
                val invalid = TextChecks.isInvalid(priceState.value as String)
                viewModelHolder.priceErrorState.value = invalid
                // The confirmation dialog opens only when the price passes the check.
                if (!viewModelHolder.priceErrorState.value) {
                    // In this kind rateState holds the quantity, so the title shows the price and
                    // the quantity.
                    val title = viewModelHolder.getString(R.string.bid_confirmation_title, priceState.value, VehicleSelectionSheet.readCount(rateState))
                    val message = viewModelHolder.getString(CommonR.string.are_you_sure_update_bid)
                    // The swapped argument order turns this kind's quantity/rate layout back into
                    // the rate/quantity order that kind 0 expects.
                    val confirmAction = BidConfirmDialogLambda(viewModelHolder, priceState, quantityState, rateState, 0)
                    val context = viewModelHolder.requireContext()
                    val yes = viewModelHolder.getString(CommonR.string.yes)
                    val no = viewModelHolder.getString(CommonR.string.no)
                    ToastUtils.showAlertDialogText(context, title, message, yes, confirmAction, no, null)
                }
                return
            }
        }
    }
}
