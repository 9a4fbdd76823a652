package app.ledger

import com.brisaza.base.Resource
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The entity sheet's vehicle search (QueryChangedHandler): the vehicle registered under [registration] becomes the
 * view model's selected vehicle, none when the search fails.
 */
class VehicleSearchJob(
    private val viewModel: CashbookViewmodel,
    private val registration: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val service = viewModel.ledgerRepository
        val result = service.executor.execute { service.gateway.searchVehicle(registration) }
        viewModel.selectedVehicle.value = (result as? Resource.Success)?.data
    }
}
