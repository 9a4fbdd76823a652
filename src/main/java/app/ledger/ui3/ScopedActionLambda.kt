/*
 * Wraps the pointer scope and gateway in a PointerGestureLambda and passes it to j on each
 * invocation.
 */
package app.ledger.ui3

import app.compose.wrappers.BidGateway
import app.compose.wrappers.PointerGestureLambda
import com.facebook.imageutils.j
import androidx.compose.ui.input.pointer.PointerInputScope

class ScopedActionLambda(
    val gateway: BidGateway,
) {
    suspend operator fun invoke(scope: PointerInputScope) {
        j(PointerGestureLambda(scope, gateway))
    }
}
