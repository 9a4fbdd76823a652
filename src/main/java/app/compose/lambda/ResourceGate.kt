package app.compose.lambda

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.sync.Mutex

// The gate that ScopedInputLambda and ScopedResourceLambda run their actions
// through one at a time; a newly registered action cancels the one that still holds the slot.
class ResourceGate {
    val currentToken = AtomicReference<ScopeToken?>(null)
    val mutex = Mutex()

    fun register(token: ScopeToken) {
        while (true) {
            val previous = currentToken.get()
            if (currentToken.compareAndSet(previous, token)) {
                previous?.cancel()
                return
            }
        }
    }
}
