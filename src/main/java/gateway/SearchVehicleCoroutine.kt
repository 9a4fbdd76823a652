package gateway

import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.viewmodel.searchVehicles
import kotlin.coroutines.Continuation

/** The fleet's vehicle search by registration as a job for the request executor: the vehicles found, or null. */
class SearchVehicleCoroutine(
    private val repository: GatewayProviderSix,
    private val vehicleName: String,
    continuation: Continuation<*>?
) : suspend () -> List<Vehicle>? {
    override suspend fun invoke(): List<Vehicle>? = repository.searchVehicles(vehicleName, false)?.let { listOf(it) }
}
