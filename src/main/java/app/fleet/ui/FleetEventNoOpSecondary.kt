package app.fleet.ui

import kotlin.jvm.internal.Lambda
import routes.NavDirection

/**
 * A separate object from FleetEventNoOp that likewise ignores every NavDirection.
 */
internal object FleetEventNoOpSecondary : Lambda<Unit>(1), (NavDirection) -> Unit {
    // Intentionally does nothing with the received value.
    override fun invoke(navEvent: NavDirection) {
    }
}
