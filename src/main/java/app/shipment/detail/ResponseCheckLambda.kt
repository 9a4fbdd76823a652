/*
 * Shared no-op callback that accepts a d0_2 value and ignores it; INSTANCE holds arity 1.
 */
package app.shipment.detail

import kotlin.jvm.internal.Lambda
import u4.d0_2

class ResponseCheckLambda(arity: Int) : Lambda<Unit>(arity), Function1<d0_2, Unit> {
    override fun invoke(it: d0_2) = Unit

    companion object {
        @JvmField
        val INSTANCE = ResponseCheckLambda(1)
    }
}
