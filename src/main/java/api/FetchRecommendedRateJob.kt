/*
 * Fetches the recommended rate for the goods id fixed at construction, as a no-argument suspend
 * function; each invoke makes a new gateway call.
 */
package api

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway

class FetchRecommendedRateJob(
    private val repository: adda.AddaRepository,
    private val goodsId: Int
) : suspend () -> BaseResponse<Int> {

    override suspend fun invoke(): BaseResponse<Int> {
        return (repository.gatewayLazy.value as AddaGateway).getRecommendedRate(goodsId)
    }
}
