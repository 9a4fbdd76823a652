/*
 * For each non-null user, runs one of two repository requests on the executor, chosen by index.
 * The result goes to a search-event target, with submitLoadingState calls before and after the
 * request.
 */
package app.ledger

import app.ledger.calls.SearchBookingById
import app.ledger.calls.FetchDigitizedTrips
import com.brisaza.base.Loading
import com.brisaza.ledgercommon.LedgerCommonViewModel

internal class UserModelCollector(
    private val viewModel: LedgerCommonViewModel,
    private val pageSize: Int,
    private val index: Int
): kotlinx.coroutines.flow.FlowCollector<com.brisaza.preferences.auth.UserModel?> {
    override suspend fun emit(value: com.brisaza.preferences.auth.UserModel?) {
        emitUserModel(value)
    }

    suspend fun emitUserModel(value: com.brisaza.preferences.auth.UserModel?) {
        if (value == null) return
        // Index 0 fetches digitized trips by pageSize into vehicleSearchEvents. Any other index
        // searches bookings by pageSize and the user's id into driverSearchEvents.
        if (index == 0) {
            viewModel.submitLoadingState.setValue(Loading(null, true))
            viewModel.vehicleSearchEvents.h(viewModel.ledgerRepository.executor.execute { viewModel.ledgerRepository.FetchDigitizedTrips(pageSize) })
            org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.submitLoadingState)
        } else {
            org.jsoup.parser.b_2.D(null, true, 1, null, viewModel.submitLoadingState)
            // Only this branch reads the user, taking its id after the null check above.
            viewModel.driverSearchEvents.h(viewModel.ledgerRepository.executor.execute { viewModel.ledgerRepository.SearchBookingById(pageSize, value.id) })
            org.jsoup.parser.b_2.D(null, false, 1, null, viewModel.submitLoadingState)
        }
    }
}
