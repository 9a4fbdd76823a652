package adda

import app.config2.CoreHelper
import app.data.ServiceCreator
import com.brisaza.trucker.dashboard.adda.gateway.AddaGateway

/** The load board's calls (bidable shipments, recommended rate, bids); the gateway is built on first use. */
class AddaRepository(val coreGateway: ServiceCreator, private val store: CoreHelper) {
    /** The call jobs run through the helper that maps failures to Resource errors. */
    val apiExecutor: CoreHelper get() = store
    val networkCaller: CoreHelper get() = store

    val gatewayLazy: Lazy<AddaGateway> = lazy { coreGateway.create(AddaGateway::class.java) }
}
