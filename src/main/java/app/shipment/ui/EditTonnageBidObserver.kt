/*
 * Handles the outcome of an edit-tonnage-bid request for EditTonnageBidFragment. A success reloads
 * the shipment details through the shipment view model, then navigates to the bid-updated
 * destination with the vehicle count, tonnes and rate as bundle arguments. A GenericError hides
 * loading and shows an alert with the server message. Any other ResourceError hides loading and
 * passes the error to AppPreferences.showError. Loading and other states fall through without
 * effect.
 */
package app.shipment.ui

import android.os.Bundle
import com.brisaza.base.ErrorResponse
import com.brisaza.base.Resource
import com.brisaza.trucker.R.string
import com.brisaza.trucker.dashboard.shipment.view.EditTonnageBidFragment
import androidx.navigation.fragment.findNavController
import com.brisaza.trucker.dashboard.adda.view.ShowAlertDialog
import preferences.AppPreferences
import kotlin.jvm.internal.Lambda

/** Handles the result of editing a tonnage bid. */
class EditTonnageBidObserver(@JvmField val fragment: EditTonnageBidFragment) :
    Lambda<Unit>(1), Function1<Resource<*>?, Unit> {

    override fun invoke(resource: Resource<*>?) {
        val isSuccess = resource is Resource.Success
        val fragment = this.fragment
        if (isSuccess) {
            // The reload is only started here; navigation does not wait for it to finish.
            fragment.shipmentViewModel.loadShipmentDetails()
            val directions = ActionEditTonnageBidFragmentToBidUpdatedFragment("Shipment")
            val bundle = Bundle()
            bundle.putInt("NO_OF_VEHICLES", fragment.step)
            bundle.putString("TONNES", fragment.bidText)
            bundle.putString("RATE_PER_VEHICLE", fragment.bidNote)
            // The three values are put into the bundle first, and the direction's arguments are
            // merged after them. Any direction argument with the same key therefore overwrites the
            // value set above.
            fragment.findNavController().navigate(directions.actionId, bundle.apply { putAll(directions.arguments) })
        } else if (resource is Resource.ResourceError) {
            if (resource is Resource.ResourceError.GenericError) {
                fragment.hideLoading()
                val response: ErrorResponse? = resource.error
                // A null response or a null message gives an empty dialog message instead of
                // failing.
                val message = response?.message ?: ""
                val context = fragment.requireContext()
                val title = fragment.requireContext().getString(string.alert)
                val okText = fragment.requireContext().getString(com.brisaza.common.R.string.ok)
                ShowAlertDialog(context) { this.title = title; messageText = message; positiveButtonText = okText }.show()
            } else {
                fragment.hideLoading()
                val context = fragment.requireContext()
                // Errors other than GenericError go to the shared showError helper, with the
                // fragment's context and the error resource.
                AppPreferences.showError(context, resource)
            }
        }
    }
}
