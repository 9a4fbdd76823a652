package shipment.bid

import app.flow2.AuthPreferenceStore
import com.brisaza.trucker.dashboard.shipment.viewmodel.ShipmentViewModel

// ShipmentStateWatcher's names for the shipment view model's preference store and
// the user state it stores (the signed-in user, as ShipmentFlowCollector reads it).
internal val ShipmentViewModel.preferenceManager4: AuthPreferenceStore get() = getPreferenceManager()

internal fun AuthPreferenceStore.stateFlow() = userFlow()
