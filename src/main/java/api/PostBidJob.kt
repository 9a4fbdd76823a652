/*
 * Submits the bid request captured at construction through the Adda gateway, wrapped as a
 * no-argument suspend function; invoking it twice posts the same request twice.
 */
package api

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.model.request.CreateBidRequest

class PostBidJob(
    private val repository: adda.AddaRepository,
    private val request: CreateBidRequest
) : suspend () -> BaseResponse<String> {

    override suspend fun invoke(): BaseResponse<String> {
        return (repository.gatewayLazy.value as AddaGateway).postBid(request)
    }
}
