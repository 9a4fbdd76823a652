/*
 * Reacts to each bid-update Resource for a BidSheet. Success reloads bid history and shows an
 * alert whose OK action is LambdaDispatcher(fragment, 26). Every error subtype is handled alike,
 * with no GenericError dialog, and other states are ignored.
 */
package app.shipment.ui

import app.callbacks.LambdaDispatcher
import com.brisaza.base.Resource
import com.brisaza.common.R as CommonR
import com.brisaza.trucker.R
import dialogs.ToastUtils
import preferences.AppPreferences

/* Handles the result of a bid update made from a [BidSheet]. */
class BidUpdateResultHandler(
    val fragment: BidSheet,
) : (Resource<*>) -> Unit {
    override fun invoke(it: Resource<*>) {
        val fragment = this.fragment
        when (it) {
            is Resource.Success<*> -> {
                fragment.viewModel.loadBidHistory()
                val context = fragment.requireContext()
                ToastUtils.showAlertDialog(context, R.string.alert, CommonR.string.bid_upadated_successfully, CommonR.string.ok, LambdaDispatcher(fragment, 26), null, null)
            }

            is Resource.ResourceError<*> -> {
                // Loading is hidden before the error is shown.
                fragment.hideLoading()
                val context = fragment.requireContext()
                AppPreferences.showResourceError(context, it)
            }

            else -> Unit
        }
    }
}
