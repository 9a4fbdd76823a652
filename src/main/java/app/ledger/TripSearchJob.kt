package app.ledger

import com.brisaza.base.Resource
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlin.coroutines.Continuation

/**
 * The entity sheet's trip search (QueryChangedHandler): the signed-in user's trip with the id [tripId] becomes the
 * view model's selected trip, none when the search fails.
 */
class TripSearchJob(
    private val viewModel: CashbookViewmodel,
    private val tripId: Int,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val userId = viewModel.userPreferenceManager.userFlow().first()?.id ?: return
        val service = viewModel.ledgerRepository
        val result = service.executor.execute { service.gateway.searchBookingById(tripId, userId) }
        viewModel.selectedTrip.value = (result as? Resource.Success)?.data
    }
}
