/*
 * Runs GetDriverBookingsJob for a driver name on the ledger repository's executor and stores the
 * result in mutableVehicleSelected, with b_2.D called on loading before and after.
 */
package app.fleet.addsheet

import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import app.ledger.calls.GetDriverBookingsJob
import org.jsoup.parser.b_2

suspend fun ManageFleetViewModel.fetchByNameCoroutine(driverName: String) {
    b_2.D(null, true, 1, null, loading)
    mutableVehicleSelected.value =ledgerRepository.requestExecutor.execute(
        GetDriverBookingsJob(ledgerRepository, driverName, null)
    )
    b_2.D(null, false, 1, null, loading)
}
