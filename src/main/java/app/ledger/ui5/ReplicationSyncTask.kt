/*
 * Suspends until the given Awaitable completes, and skips the await when it already has.
 */
package app.ledger.ui5

import app.ui.Awaitable

class ReplicationSyncTask(private val syncer: Awaitable) {

    suspend fun run() {
        val syncer = this.syncer
        if (!syncer.isCompleted()) {
            syncer.await()
        }
    }
}
