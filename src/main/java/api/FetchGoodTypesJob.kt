package api

import com.brisaza.trucker.dashboard.adda.gateway.GoodsTypeGateway

class FetchGoodTypesJob(private val repository: ApiProviderThirteen) {

    suspend fun run(): Any? {
        // The cast throws unless gatewayLazy holds a GoodsTypeGateway. The result is returned
        // unchanged.
        return (repository.gatewayLazy.value as GoodsTypeGateway).fetchAllGoodTypes()
    }
}
