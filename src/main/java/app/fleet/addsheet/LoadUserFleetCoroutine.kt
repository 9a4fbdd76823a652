/*
 * Fetches a user's fleet from the FleetGateway behind gatewayLazy, wrapped in
 * secondaryGateway.fetchResponseData, and stores the response in mutableMessage.
 */
package app.fleet.addsheet

import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import com.brisaza.preferences.auth.UserModel
import com.brisaza.fleet.gateway.FleetGateway
import org.jsoup.parser.b_2

suspend fun ManageFleetViewModel.loadUserFleetCoroutine(driverModel: UserModel?) {
    // A null user returns at once, so neither b_2.D nor the fetch runs.
    if (driverModel == null) {
        return
    }
    b_2.D(null, true, 1, null, loading)
    mutableMessage.value = fleetRepository.secondaryGateway.fetchResponseData {
        (fleetRepository.gatewayLazy.value as FleetGateway).fetchUserFleet(driverModel.id)
    }
    b_2.D(null, false, 1, null, loading)
}
