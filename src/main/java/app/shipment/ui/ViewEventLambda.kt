/*
 * Dispatches small UI events by kind, casting its two untyped slots differently for each kind.
 * Kinds 0 to 5 run a side effect and return Unit. Any other kind returns a text built from first's
 * b() value and from second.
 */
package app.shipment.ui

import android.os.Bundle
import androidx.compose.runtime.MutableState
import app.ui.base.BaseViewModel
import app.events.SelectionEvent
import app.compose.ComposeErrors.navigate
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.adda.viewmodel.AddaViewModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import com.brisaza.trucker.dashboard.tutorials.model.TutorialEntity
import com.brisaza.tyres.viewmodel.TyresViewModel
import com.brisaza.tyres.views.TyresFragment

class ViewEventLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {
    fun invokeAction() {
        when (kind) {
            // Kind 0 hands the state a kind-0 BidDetailViewModelLazy, which navigates to the
            // assign-driver sheet when it is invoked.
            0 -> com.facebook.imagepipeline.nativecode.b_2.Z1(
                first as MutableState<Any?>,
                BidDetailViewModelLazy(second as ShipmentBidDetailFragment, 0)
            )
            1 -> {
                // The same steps as ShipmentCallbacks kind 2, but reaching the view model through
                // the fragment.
                val fragment = first as ShipmentFragment; fragment.viewModel.selectedShipment = second as ShipmentModel
                navigate(fragment, ShipmentNavAction(""), null)
            }
            2 -> {
                val fragment = first as ShipmentFragment; fragment.onIndexSelected((second as SelectionEvent).index())
            }
            // Kind 3 calls the string callback held in first with the tutorial's video id.
            3 -> (first as (String) -> Unit)((second as TutorialEntity).videoId)
            4 -> {
                val expanded = second as MutableState<Boolean>
                // The flag is toggled before logging, so the event records the new state. For
                // example, false becomes true, and show_details is logged as true.
                expanded.value = !(expanded.value)
                // Only Adda and Shipment view models log the event. Any other BaseViewModel only
                // toggles the flag.
                when (val viewModel = first as BaseViewModel) {
                    is AddaViewModel -> {
                        val extras = Bundle().apply {
                            putBoolean("show_details", expanded.value)
                        }
                        viewModel.analytics.logEvent("Booking_Show_More_Details", extras)
                    }
                    is ShipmentViewModel -> {
                        val extras = Bundle().apply {
                            putBoolean("show_details", expanded.value)
                        }
                        viewModel.analytics.logEvent("Booking_Show_More_Details", extras)
                    }
                }
            }
            else -> {
                // Kind 5 is the only kind that reaches here from invoke. It reloads tyres with the
                // fragment's request parameters.
                val viewModel = first as TyresViewModel; viewModel.load((second as TyresFragment).requestParams())
            }
        }
    }

    /**
     * For example, if b() returns 1.5, the result is "scroll tick. vel:1.5, current item: "
     * followed by second's string form.
     */
    override fun invoke(): Any? = when (kind) {
        in 0..5 -> {
            invokeAction()
            Unit
        }
        else -> "scroll tick. vel:" + ((first as u.m_2).b() as Number).toFloat() +
            ", current item: " + (second as dm.d_2)
    }
}
