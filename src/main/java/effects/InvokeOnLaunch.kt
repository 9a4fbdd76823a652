package effects

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

// The launched block that runs a callback once (ShipmentLocationsLambda's tooltip
// reports that it was shown). The continuation argument is the decompiled constructor's, always null.
class InvokeOnLaunch(private val action: () -> Unit, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = action()
}
