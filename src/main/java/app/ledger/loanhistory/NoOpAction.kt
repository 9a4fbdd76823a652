/*
 * Supplies a shared do-nothing zero-argument action, INSTANCE, for callers that require a
 * callback.
 */
package app.ledger.loanhistory

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
        // Do nothing
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpAction(0)
    }
}
