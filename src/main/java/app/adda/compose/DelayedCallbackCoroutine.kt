package app.adda.compose

import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.delay

/** Waits four seconds, then runs [callback]. */
internal suspend fun delayedCallbackCoroutine(callback: () -> Unit) {
    // Cancelling the coroutine during this delay makes delay throw, so the callback never runs.
    val duration =
        4.seconds
    delay(duration)
    // Runs on whatever dispatcher the caller's coroutine uses.
    callback.invoke()
}
