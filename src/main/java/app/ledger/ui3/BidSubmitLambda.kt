/*
 * Builds a fresh BidStore on each call, sets its target from the scope's E value, and passes the
 * invoke of a new BidCheckLambda to A1 with the scope.
 */
package app.ledger.ui3

import app.compose.wrappers.BidGateway
import bidding.BidStore
import com.facebook.imagepipeline.nativecode.A1
import androidx.compose.ui.input.pointer.PointerInputScope
import p1.r0_2
import app.dispatch2.y

class BidSubmitLambda(
    val repository: ParcelableRecordOne,

    val gateway: BidGateway,
) {
    suspend operator fun invoke(s: PointerInputScope) {
        // The cast throws ClassCastException unless the scope is also an r0_2.
        val context = y(s as r0_2)
        val bidStore = BidStore()
        bidStore.target = context.E
        val block = BidCheckLambda(repository, bidStore, gateway)
        A1(s, block::invoke)

    }
}
