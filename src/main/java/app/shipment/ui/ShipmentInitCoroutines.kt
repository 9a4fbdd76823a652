package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import kotlinx.coroutines.CoroutineScope

/** ShipmentInitCoroutine in the form `withContext` takes: a suspend block that runs it once. */
fun ShipmentInitCoroutine(fragment: ShipmentFragment): suspend CoroutineScope.() -> Unit = {
    ShipmentInitCoroutine(fragment, null).invoke(this, null)
}
