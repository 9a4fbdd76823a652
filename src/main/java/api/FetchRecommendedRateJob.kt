package api

import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway

class FetchRecommendedRateJob(
    private val repository: ApiProviderTwelve,
    private val goodsId: Int
) {

    suspend fun run(): Any? {
        // The cast throws unless gatewayLazy holds an AddaGateway. goodsId passes through
        // unchanged.
        return (repository.gatewayLazy.value as AddaGateway).getRecommendedRate(goodsId)
    }
}
