package app.fleet.ui

import kotlin.jvm.internal.Lambda
import routes.NavDirection

/**
 * One shared instance for any place that needs a NavDirection callback.
 */
internal object FleetEventNoOp : Lambda<Unit>(1), (NavDirection) -> Unit {
    // Intentionally does nothing with the received value.
    override fun invoke(navEvent: NavDirection) {
    }
}
