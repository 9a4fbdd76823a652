/*
 * Shared no-op handler that takes an Int and a Boolean and ignores both; INSTANCE is built once
 * with arity 2.
 */
package app.shipment.detail

import kotlin.jvm.internal.Lambda

class BooleanIntLambda(arity: Int) : Lambda<Unit>(arity), Function2<Int, Boolean, Unit> {
    override fun invoke(
        p1: Int,
        p2: Boolean,
    ) = Unit

    companion object {
        @JvmField
        val INSTANCE = BooleanIntLambda(2)
    }
}
