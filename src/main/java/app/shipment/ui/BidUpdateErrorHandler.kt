/*
 * Reacts to each bid-update Resource for a VehicleSelectionSheet by branching on its type. On
 * success it reloads bid history through the sheet's view model and then shows a success alert
 * whose OK action is DismissAction with kind 0. Any state that is neither success nor error does
 * nothing.
 */
package app.shipment.ui

import com.brisaza.base.Resource
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R
import dialogs.ToastUtils
import preferences.AppPreferences

/*
 * Handles the result of a bid update made from a [VehicleSelectionSheet]. A generic error shows
 * its message in a dialog; other errors are reported through the shared error display.
 */
class BidUpdateErrorHandler(
    val fragment: VehicleSelectionSheet,
) : (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        val fragment = this.fragment
        when (it) {
            is Resource.Success<*> -> {
                // The reload starts before the alert, so history refreshes whether or not the user
                // dismisses the dialog.
                fragment.viewModel.loadBidHistory()
                val context = fragment.requireContext()
                ToastUtils.showAlertDialog(context, R.string.alert, CommonR.string.bid_upadated_successfully, CommonR.string.ok, DismissAction(fragment, 0), null, null)
            }

            is Resource.ResourceError<*> -> {
                // GenericError is tested inside the ResourceError branch, so only that subtype
                // reaches the text dialog.
                if (it is Resource.ResourceError.GenericError<*>) {
                    // A null error or null message falls back to empty text instead of failing.
                    val message = it.error?.message ?: ""
                    val context = fragment.requireContext()
                    val title = fragment.requireContext().getString(R.string.alert)
                    val ok = fragment.requireContext().getString(CommonR.string.ok)
                    ToastUtils.showAlertDialogText(context, title, message, ok, DismissAction(fragment, 1), null, null)
                } else {
                    // Loading is hidden only on this path, just before the shared error display.
                    fragment.hideLoading()
                    val context = fragment.requireContext()
                    AppPreferences.showResourceError(context, it)
                }
            }

            else -> Unit
        }
    }
}
