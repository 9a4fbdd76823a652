/*
 * Exposes the good-types fetch as a no-argument suspend function; invoke casts the repository
 * gateway to GoodsTypeGateway, throwing ClassCastException for any other type.
 */
package api

import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.adda.model.response.GoodType
import com.brisaza.trucker.dashboard.adda.gateway.GoodsTypeGateway

class FetchGoodTypesJob(private val repository: adda.AddaLoadRepository) : suspend () -> BaseResponse<List<GoodType>> {

    override suspend fun invoke(): BaseResponse<List<GoodType>> {
        return (repository.gatewayLazy.value as GoodsTypeGateway).fetchAllGoodTypes()
    }
}
