/*
 * One shared instance, built with arity 2 to match the two parameters invoke receives.
 */
package app.shipment.detail

import kotlin.jvm.internal.Lambda

/** (Int, Boolean) -> Unit no-op callback. */
class IntBooleanNoOp(arity: Int) : Lambda<Unit>(arity), Function2<Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean) {}
    companion object {
        val instance = IntBooleanNoOp(2)
    }
}
