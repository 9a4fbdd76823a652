/*
 * A single function object covers several actions chosen by kind, and casts its three untyped
 * slots differently for each kind. Kinds 0 to 2 run a UI side effect and return Unit. Higher kinds
 * return a list: a certificate chain for kinds 3 and 4, or proxies for anything else. The
 * secondary constructors fix the slot order for kinds 1 and 2. A slot of the wrong type only
 * throws ClassCastException when the object is invoked, not when it is built.
 */
package app.shipment.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import app.bid.ShipmentBidAction
import app.compose.ComposeErrors.navigate
import app.viewmodel.BidRequestCoroutine
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.shipment.view.ShipmentBidDetailFragment
import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel
import java.util.Collections
import kotlinx.coroutines.launch
import java.net.Proxy
import java.security.cert.Certificate
import java.security.cert.X509Certificate

class ShipmentCallbacks(val kind: Int, val first: Any?, val second: Any?, val third: Any?) : Function0<Any?> {

    /**
     * For kind 1, first holds the placed flag, second the fragment and third the shipment.
     */
    constructor(fragment: ShipmentBidDetailFragment, model: ShipmentModel, placed: MutableState<Boolean>) :
        this(1, placed, fragment, model)

    constructor(viewModel: ShipmentViewModel, model: ShipmentModel, fragment: ShipmentFragment) :
        this(2, viewModel, fragment, model)

    override fun invoke(): Any? = when (kind) {
        0, 1, 2 -> {
            invokeAction()
            Unit
        }
        else -> resolveList()
    }

    fun invokeAction() {
        when (kind) {
            0 -> com.facebook.imagepipeline.nativecode.b_2.Z1(
                first as MutableState<Any?>,
                ShipmentBidAction(29, second as ShipmentBidDetailFragment, third as ShipmentModel)
            )
            1 -> {
                val fragment = second as ShipmentBidDetailFragment
                val viewModel = fragment.viewModel
                val model = third as ShipmentModel
                val shipmentId = model.shipmentId
                val numberOfVehicles = model.numberOfVehicles
                val bidId = model.bidId
                // launch returns at once, so the placed flag below becomes true before the bid
                // request has finished.
                viewModel.viewModelScope.launch(
                    block = BidRequestCoroutine(viewModel, shipmentId, numberOfVehicles, bidId, null, null)
                )
                (first as MutableState<Boolean>).value = true
            }
            else -> {
                (first as ShipmentViewModel).selectedShipment = third as ShipmentModel
                // Kind 2 stores the shipment as selected on the view model before navigating with
                // an empty-string ShipmentNavAction.
                navigate(second as ShipmentFragment, ShipmentNavAction(""), null)
            }
        }
    }

    fun resolveList(): List<*> = when (kind) {
        3 -> {
            // Cleaned certificate chain, falling back to the given chain
            val cleaner = (first as eo.i_2).b
            // If first's b is null or D1 returns null, the given chain is used as is. Every
            // element must be an X509Certificate, or the cast inside map throws.
            val chain = cleaner?.D1(third as String, second as List<Certificate>) ?: second as List<Certificate>
            chain.map { it as X509Certificate }
        }
        4 -> {
            // Unlike kind 3, b is asserted non-null here, so a missing value throws
            // NullPointerException instead of falling back.
            val cleaner = (first as eo.i_2).b!!
            val certificates = (second as eo.s_2).a()
            cleaner.D1((third as eo.a_2).a.e, certificates)
        }
        else -> {
            // An explicit proxy is used first. Without one, a URI with no host gets NO_PROXY.
            // Otherwise the selector's result is used, and NO_PROXY is the fallback when the
            // selector returns null or an empty list.
            val proxy = second as Proxy?
            if (proxy != null) {
                listOf(proxy)
            } else {
                val uri = (third as eo.w_2).h()
                if (uri.host == null) {
                    Collections.singletonList(Proxy.NO_PROXY)
                } else {
                    val proxies = (first as io.q_2).e.k.select(uri)
                    if (!proxies.isNullOrEmpty()) fo.b_2.w(proxies) else Collections.singletonList(Proxy.NO_PROXY)
                }
            }
        }
    }
}
