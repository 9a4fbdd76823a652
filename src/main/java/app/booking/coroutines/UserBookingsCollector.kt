package app.booking.coroutines

import androidx.paging.cachedIn
import app.booking2.FetchCancelledBookingsCall
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import ledger.ui.executeCoreRequest

internal class UserBookingsCollector(
    private val viewModel: BookingsViewModel,
    private val scope: CoroutineScope,
    private val refresh: Boolean
) : FlowCollector<UserModel?> {

    override suspend fun emit(value: UserModel?) {
        // A null user is skipped, so documentsFlow keeps its last value.
        if (value != null) {
            // The paging flow is cached in scope and collected here, so this emit suspends while
            // that collection runs.
            executeCoreRequest(
                viewModel.repository.executor,
                call = FetchCancelledBookingsCall(
                    viewModel.repository,
                    ownerId = value.id
                )
            )
                .cachedIn(scope)
                .collect(PagingDataCollector(viewModel, refresh))
        }
    }
}
