package adda

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.trucker.dashboard.adda.gateway.VehicleTypeGateway

/** The vehicle types of the load board's filters; the gateway is built on first use. */
class AddaVehicleRepository(val coreGateway: ServiceCreator, private val store: CoreHelper) {
    val apiExecutor: CoreHelper get() = store

    val gatewayLazy: Lazy<VehicleTypeGateway> = lazy { coreGateway.create(VehicleTypeGateway::class.java) }
}
