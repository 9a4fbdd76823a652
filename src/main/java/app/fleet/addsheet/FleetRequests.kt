package app.fleet.addsheet

import app.flow2.AuthPreferenceStore
import com.brisaza.base.Resource
import com.brisaza.common.model.Driver
import com.brisaza.fleet.gateway.CreateDriverGateway
import com.brisaza.fleet.model.request.CreateDriverRequest
import com.brisaza.fleet.viewmodel.ManageFleetViewModel
import gateway.GatewayProviderFive
import gateway.GatewayProviderFour
import gateway.GatewayProviderSix
import kotlinx.coroutines.flow.Flow
import java.io.File

// The fleet view model's store under the name the search job gives it (its subclasses keep theirs private)
val ManageFleetViewModel.preferenceManager get() = prefsManager

// The stored phone code as the add-driver, add-vehicle and fleet search jobs collect it.
fun AuthPreferenceStore.getOriginCodeA(): Flow<String?> = phoneCodePreference
fun AuthPreferenceStore.getOriginCodeB(): Flow<String?> = phoneCodePreference
fun AuthPreferenceStore.combinedFlow(): Flow<Any?> = phoneCodePreference

/** Runs a fleet job; each job maps its own failures (a Resource error or null). */
class RequestExecutor {
    suspend fun <T> execute(job: suspend () -> T): T = job()
}

val GatewayProviderSix.requestExecutor get() = RequestExecutor()
val GatewayProviderFive.requestExecutor get() = RequestExecutor()

/** Saves an existing driver's details (the request names the driver); the photo is not sent, as on create. */
suspend fun GatewayProviderFour.gatewayUpdateDriver(request: CreateDriverRequest, photo: File?): Resource<Driver> {
    val gateway = gatewayLazy.value as CreateDriverGateway
    return secondaryGateway.fetchResponseData { gateway.updateDriver(request) }
}
