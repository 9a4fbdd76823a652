package app.ui5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.seconds

// Waits four seconds before the first callback, then one more second before the second.
class DelayedSequenceCoroutine(
    @JvmField val first: () -> Any?,
    @JvmField val second: () -> Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(4.seconds)
        first.invoke()
        // This delay counts from when first returns, so second starts at least five seconds after
        // invoke.
        delay(1.seconds)
        second.invoke()
    }
}
