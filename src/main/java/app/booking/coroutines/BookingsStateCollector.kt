// The collector of ObserveBookingsStateJob (its decompiled callers also name it
// IndexedFlowCollector(7, ...) and app.ledger.ui3.j0), whose suspended state ConfigLoadContinuation,
// TripLoadContinuation and ViewStateContinuation keep: for each signed-in user it loads the trucker's trips into
// the bookings screen's state, in the scope the job forwards.
package app.booking.coroutines

import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

internal class BookingsStateCollector(
    private val viewModel: BookingsViewModel,
    private val scope: CoroutineScope
) : FlowCollector<UserModel?> {

    override suspend fun emit(value: UserModel?) = handleState(value)

    /** A null user (signed out) loads nothing. */
    suspend fun handleState(user: UserModel?) {
        if (user != null) scope.launch { viewModel.loadShipmentRequests() }
    }
}
