/*
 * Returns true only when both states are equal and both are PostExit. For example, (PostExit,
 * PostExit) gives true, while (Visible, PostExit) gives false.
 */
package app.ledger.compose

import androidx.compose.animation.EnterExitState
import kotlin.jvm.internal.Lambda

class PostExitComparisonLambda(
    arity: Int
) : Lambda<Boolean>(arity), (EnterExitState, EnterExitState) -> Boolean {
    override fun invoke(p1: EnterExitState, p2: EnterExitState): Boolean =
        p1 == p2 && p2 == EnterExitState.PostExit

    companion object {
        @JvmField
        val instance = PostExitComparisonLambda(2)
    }
}
