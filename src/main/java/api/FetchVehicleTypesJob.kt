package api

import com.brisaza.trucker.dashboard.adda.gateway.VehicleTypeGateway

class FetchVehicleTypesJob(private val repository: ApiProviderFourteen) {

    suspend fun run(): Any? {
        // The cast throws unless gatewayLazy holds a VehicleTypeGateway. The result is returned
        // unchanged.
        return (repository.gatewayLazy.value as VehicleTypeGateway).fetchAllVehicleTypes()
    }
}
