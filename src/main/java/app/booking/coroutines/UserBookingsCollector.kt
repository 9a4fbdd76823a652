/*
 * Turns each non-null user into a paged stream of that user's cancelled bookings, built from
 * FetchCancelledBookingsCall inside a PagingRepository. The pages go to PagingDataCollector, which
 * writes documentsFlow. One instance runs at most one paging job at a time.
 */
package app.booking.coroutines

import androidx.paging.cachedIn
import app.booking2.FetchCancelledBookingsCall
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import app.config2.FetchPageLambda
import app.config2.PagingRepository
import com.brisaza.core.model.PostedBid
import kotlinx.coroutines.flow.Flow

internal class UserBookingsCollector(
    private val viewModel: BookingsViewModel,
    private val scope: CoroutineScope,
    private val refresh: Boolean
) : FlowCollector<UserModel?> {

    /**
     * Paging job for the latest user; null until a non-null user arrives.
     */
    private var job: Job? = null

    override suspend fun emit(value: UserModel?) {
        // A null user leaves the running job and documentsFlow as they are.
        if (value != null) {
            // The paging flow is cached and collected in a job launched in scope, which is
            // replaced when the user changes, so this emit returns at once.
            val call = FetchCancelledBookingsCall(
                viewModel.repository,
                ownerId = value.id
            )
            job?.cancel()
            job = scope.launch {
                (Pager(PagingConfig(pageSize = 20)) { PagingRepository(call::invoke as FetchPageLambda, viewModel.repository.store, null) }.flow
                    as Flow<PagingData<PostedBid>>)
                    .cachedIn(this)
                    .collect(PagingDataCollector(viewModel, refresh))
            }
        }
    }

    suspend fun handleUser(value: UserModel?) = emit(value)
}
