/*
 * Exposes the vehicle-types fetch as a no-argument suspend function over AddaVehicleRepository;
 * invoke casts its gateway to VehicleTypeGateway and returns that call's response unchanged.
 */
package api

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.adda.model.response.VehicleType
import com.brisaza.trucker.dashboard.adda.gateway.VehicleTypeGateway

class FetchVehicleTypesJob(private val repository: adda.AddaVehicleRepository) : suspend () -> BaseResponse<List<VehicleType>> {

    override suspend fun invoke(): BaseResponse<List<VehicleType>> {
        return (repository.gatewayLazy.value as VehicleTypeGateway).fetchAllVehicleTypes()
    }
}
