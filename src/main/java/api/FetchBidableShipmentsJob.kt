package api

import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.model.request.SearchFilterRequestDto

class FetchBidableShipmentsJob(
    private val repository: ApiProviderTwelve,
    private val page: Int,
    private val requestItems: SearchFilterRequestDto
) {

    suspend fun run(): Any? {
        // page and requestItems pass through unchanged. The cast throws unless the gateway is an
        // AddaGateway.
        return (repository.gatewayLazy.value as AddaGateway).fetchBidAbleShipments(page, requestItems)
    }
}
