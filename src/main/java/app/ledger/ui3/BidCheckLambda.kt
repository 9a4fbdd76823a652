/*
 * Loads a snapshot for the pointer scope, then hands a ready snapshot to handleSnapshot or a
 * snapshot that is not ready to handleFallback.
 */
package app.ledger.ui3

import app.compose.wrappers.BidGateway
import bidding.BidStore
import common.handleFallback
import common.handleSnapshot
import common.isReady
import common.loadSnapshot
import androidx.compose.ui.input.pointer.AwaitPointerEventScope

class BidCheckLambda(
    val repository: ParcelableRecordOne,
    val bidStore: BidStore,
    val gateway: BidGateway,
) {
    suspend operator fun invoke(scope: AwaitPointerEventScope) {
        val snapshot = loadSnapshot(scope)

        // Either bit of 0x21 is enough: c = 0x20 passes and c = 0x02 fails. A ready snapshot that
        // fails this test, or has any element where b() holds, gets no handler.
        if (snapshot.isReady && snapshot.c and 0x21 != 0) {
            if (snapshot.a.none { it.b() }) {
                handleSnapshot(scope, repository, bidStore, snapshot)
            }
        } else if (!snapshot.isReady) {
            handleFallback(scope, gateway, snapshot)
        }
    }
}
