/*
 * Runs FetchVehicleData for a user id on the ledger repository's executor and stores the result in
 * mutableDriverSelected, with b_2.D called on loading before and after.
 */
package app.fleet.addsheet

import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import app.ledger.calls.FetchVehicleData
import org.jsoup.parser.b_2

suspend fun ManageFleetViewModel.fetchByIdCoroutine(userId: Int) {
    b_2.D(null, true, 1, null, loading)
    mutableDriverSelected.value =ledgerRepository.requestExecutor.execute(
        FetchVehicleData(ledgerRepository, userId, null)
    )
    b_2.D(null, false, 1, null, loading)
}
