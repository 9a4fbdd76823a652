/*
 * Offers one shared instance whose arity 2 matches the Int and Boolean parameters of invoke, both
 * discarded unread.
 */
package app.shipment.detail

import kotlin.jvm.internal.Lambda

/**
 * No-op (Int, Boolean) -> Unit callback.
 */
class IntBooleanIgnorer(arity: Int) : Lambda<Unit>(arity), Function2<Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean) {
        // no-op
    }

    companion object {
        val instance = IntBooleanIgnorer(2)
    }
}
