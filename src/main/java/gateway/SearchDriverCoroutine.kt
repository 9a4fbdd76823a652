package gateway

import com.brisaza.common.model.Driver
import com.brisaza.fleet.viewmodel.searchDrivers
import kotlin.coroutines.Continuation

/** The fleet's driver search as a job for the repository's request executor: the drivers found, or null. */
class SearchDriverCoroutine(
    private val repository: GatewayProviderSix,
    private val driverName: String,
    continuation: Continuation<*>?
) : suspend () -> List<Driver>? {
    override suspend fun invoke(): List<Driver>? = repository.searchDrivers(driverName, false)
}
