package app.shipment.ui

import com.brisaza.trucker.dashboard.shipment.view.ShipmentFragment
import kotlinx.coroutines.withContext
import scopes.ScopeUtils

/* Runs the shipment start-up work in the context of the fragment's lifecycle scope. */
suspend fun collectShipment(fragment: ShipmentFragment) {
    val scope = ScopeUtils.lifecycleScopeOf(fragment)
    // The caller suspends until the work finishes. Cancelling the fragment's lifecycle scope also
    // cancels this work.
    withContext(scope.coroutineContext, ShipmentInitCoroutine(fragment))
}
