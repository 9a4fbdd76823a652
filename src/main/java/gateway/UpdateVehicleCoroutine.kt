package gateway

import com.brisaza.base.Resource
import com.brisaza.common.model.Vehicle
import com.brisaza.fleet.gateway.CreateVehicleGateway
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import kotlin.coroutines.Continuation

/**
 * The add-vehicle sheet's upload as a job for the repository's request executor: the picture, the
 * plate, type, capacity, fleet and assigned driver go to the vehicle update; the result is a Resource.
 * The owner id has no part in that request.
 */
class UpdateVehicleCoroutine(
    private val repository: GatewayProviderFive,
    private val picture: File,
    private val plateNumber: String,
    private val vehicleTypeId: Int,
    private val capacity: Int,
    private val ownerId: Int,
    private val driverId: Int,
    private val fleetId: Int,
    continuation: Continuation<*>?
) : suspend () -> Resource<Vehicle> {
    override suspend fun invoke(): Resource<Vehicle> {
        val gateway = repository.gatewayLazy.value as CreateVehicleGateway
        val image = MultipartBody.Part.createFormData("file", picture.name, picture.asRequestBody("multipart/form-data".toMediaTypeOrNull()))
        fun part(value: Any) = "$value".toRequestBody("text/plain".toMediaTypeOrNull())
        return repository.secondaryGateway.fetchResponseData {
            gateway.updateVehicle(image, part(plateNumber), null, null, null, part(capacity), null, part(fleetId),
                null, null, part(vehicleTypeId), null, null, part(driverId), null)
        }
    }
}
