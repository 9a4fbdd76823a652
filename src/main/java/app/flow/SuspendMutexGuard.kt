/*
 * Runs a suspend action once through a double check. executeOnce returns early when completion is
 * done; otherwise it rechecks under mutex, so a caller that waited on the lock does not run
 * execute again. If execute throws, completion stays incomplete and the next caller runs it again.
 */
package app.flow

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

abstract class SuspendMutexGuard {
    val mutex = Mutex()

    val completion = CompletableDeferred<Unit>()

    // Runs [execute] at most once, even when called concurrently.
    suspend fun executeOnce() {
        if (completion.isCompleted) return
        mutex.withLock {
            if (completion.isCompleted) return
            execute()
            completion.complete(Unit)
        }
    }

    abstract suspend fun execute()
}
