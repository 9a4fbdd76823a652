/*
 * Handles the result of updating a vehicle bid. On success it reloads the bid history and
 * navigates to the bid-updated screen, passing the fragment's vehicle count and rate per vehicle
 * in a Bundle. On error it reports the failure through the fragment's error notifier.
 */
package app.shipment.ui

import android.os.Bundle
import com.brisaza.base.Resource
import com.brisaza.trucker.dashboard.shipment.view.EditVehicleBidFragment
import kotlin.jvm.internal.Lambda
import q5.ComposeErrors

class EditVehicleBidSuccessObserver(
    private val fragment: EditVehicleBidFragment,
) : Lambda<Any>(1), (Any?) -> Any {
    override fun invoke(response: Any?): Any {
        val baseResponseResource = response as Resource<*>
        if (baseResponseResource is Resource.Success) {
            fragment.shipmentViewModel.loadBidHistory()
            val action = ActionEditVehicleToBidUpdated("Shipment")
            val bundle = Bundle()
            // counter and input are read from the fragment when the success arrives, so the bundle
            // carries the values current at that moment.
            bundle.putInt("NO_OF_VEHICLES", fragment.counter)
            bundle.putString("RATE_PER_VEHICLE", fragment.input)
            ComposeErrors.navigateWithArgs(fragment, action, bundle)
        } else if (baseResponseResource is Resource.ResourceError) {
            val errorNotifier = fragment.errorNotifier
            val context = fragment.requireContext()
            errorNotifier.notifyResourceError(context, baseResponseResource)
        }
        return Unit
    }
}
