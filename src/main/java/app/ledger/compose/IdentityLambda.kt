/*
 * Returns its single argument unchanged. instance is a shared copy with one argument.
 */
package app.ledger.compose

import kotlin.jvm.internal.Lambda

class IdentityLambda(
    arity: Int
) : Lambda<Any?>(arity), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = p1

    companion object {
        @JvmField
        val instance = IdentityLambda(1)
    }
}
