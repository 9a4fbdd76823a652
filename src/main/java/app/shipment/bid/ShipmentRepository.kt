package app.shipment.bid

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.base.Resource
import com.brisaza.network.model.BaseResponse
import com.brisaza.trucker.dashboard.shipment.gateway.ShipmentGateway

/** The bid calls of the shipment screens. */
class ShipmentRepository(
    private val coreGateway: ServiceCreator,
    private val store: CoreHelper
) {
    /** The call jobs run through the helper that maps failures to Resource errors. */
    val apiHandler: ShipmentRepository get() = this
    val apiCaller: ShipmentRepository get() = this

    suspend fun <T : Any> safeApiCall(call: suspend () -> BaseResponse<T>): Resource<T> = store.fetchResponseData(call)

    /** Built on first access, so the gateway is only created once a bid call needs it. */
    val gateway: ShipmentGateway by lazy {
        coreGateway.createService(ShipmentGateway::class.java) as ShipmentGateway
    }
}
