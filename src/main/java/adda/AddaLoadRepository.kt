package adda

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.trucker.dashboard.adda.gateway.GoodsTypeGateway

/** The goods types of the load board's filters; the gateway is built on first use. */
class AddaLoadRepository(val coreGateway: ServiceCreator, private val store: CoreHelper) {
    val apiExecutor: CoreHelper get() = store

    val gatewayLazy: Lazy<GoodsTypeGateway> = lazy { coreGateway.create(GoodsTypeGateway::class.java) }
}
