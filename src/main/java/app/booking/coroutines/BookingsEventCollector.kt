/*
 * Collects a flow for BookingsViewModel and picks its handling by kind. User values trigger an
 * ongoing-bookings fetch, whose result goes to uploadEvents2 and, on success, into pricingFlow.
 * Paging values go straight to pricingFlow.
 */
package app.booking.coroutines

import com.brisaza.base.Loading
import androidx.paging.PagingData
import com.brisaza.base.Resource
import app.booking2.FetchOnGoingBookingsCall
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.model.PostedBid
import com.brisaza.preferences.auth.UserModel
import kotlinx.coroutines.flow.FlowCollector

internal class BookingsEventCollector(
    private val viewModel: BookingsViewModel,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Kind 1 expects PagingData of PostedBid; every other kind, 0 included, treats the value
        // as a nullable UserModel.
        when (kind) {
            0 -> handleUser(value as UserModel?)           // observeBookingsJob
            1 -> {
                val pagingData = value as PagingData<PostedBid>
                viewModel.pricingFlow.value = pagingData
            }
            else -> {
                handleUser(value as UserModel?)
            }
        }
    }

    private suspend fun handleUser(value: UserModel?) {
        // A null user ends the call with no fetch, no post and no loading change.
        if (value != null) {
            // Only kind 0 shows the loading state, so other kinds fetch without it.
            if (kind == 0) viewModel.loading.value = Loading(isLoading = true)
            val result = viewModel.repository.executor.execute(
                FetchOnGoingBookingsCall(
                    viewModel.repository,
                    userId = value.id
                )
            )
            viewModel.uploadEvents2.postValue(result)
            // The bookings screen's first tab lists the same bookings.
            if (result is Resource.Success) viewModel.pricingFlow.value = PagingData.from(result.data)
            if (kind == 0) viewModel.loading.value = Loading(isLoading = false)
        }
    }
}
