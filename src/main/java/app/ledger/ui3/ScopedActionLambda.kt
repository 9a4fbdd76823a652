package app.ledger.ui3

import app.compose.wrappers.BidGateway
import app.compose.wrappers.PointerGestureLambda
import com.facebook.imageutils.j
import p1.a0_2

class ScopedActionLambda(
    val gateway: BidGateway,
) {
    suspend operator fun invoke(scope: a0_2) {
        // A new PointerGestureLambda is built on every call, so no state carries between
        // invocations.
        j(PointerGestureLambda(scope, gateway))
    }
}
