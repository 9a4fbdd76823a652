/*
 * Returns the owner's current scroll offset for case 0, or its maximum offset for any other
 * switchId, read fresh on each call.
 */
package app.ledger.ui2

import kotlin.jvm.internal.Lambda

class FloatLambda(
    val owner: ScrollSemanticState,
    val switchId: Int
) : Lambda<Float>(0), Function0<Float> {

    override fun invoke(): Float =
        when (switchId) {
            0 -> owner.scrollOffset
            else -> owner.maxScrollOffset
        }
}
