package api

import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest

class PostBidJob(
    private val repository: ApiProviderTwelve,
    private val request: CreateBidRequest
) {

    suspend fun run(): Any? {
        // The cast throws unless gatewayLazy holds an AddaGateway. The result is returned
        // unchanged.
        return (repository.gatewayLazy.value as AddaGateway).postBid(request)
    }
}
