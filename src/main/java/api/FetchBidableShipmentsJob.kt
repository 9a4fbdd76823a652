/*
 * Wraps the paged fetch of bid-able shipments as a suspend (Int) function, so a caller can pass
 * the job where a page loader is expected and supply each page number.
 */
package api

import com.brisaza.network.model.BaseResponse
import com.brisaza.common.model.ShipmentModel
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway
import com.brisaza.trucker.dashboard.adda.model.request.SearchFilterRequestDto

class FetchBidableShipmentsJob(
    private val repository: adda.AddaRepository,
    private val requestItems: SearchFilterRequestDto
) : suspend (Int) -> BaseResponse<List<ShipmentModel>> {

    override suspend fun invoke(page: Int): BaseResponse<List<ShipmentModel>> {
        return (repository.gatewayLazy.value as AddaGateway).fetchBidAbleShipments(page, requestItems)
    }
}
