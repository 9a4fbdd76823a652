/*
 * A zero-argument function object whose invocation does nothing and returns Unit, shared through
 * NO_OP.
 */
package app.onboarding.hilt

import kotlin.jvm.internal.Lambda

class NoOpLambda(arity: Int) : Lambda<Any>(arity), Function0<Any> {
    override fun invoke(): Any {
        return Unit
    }

    companion object {
        @JvmField
        val NO_OP = NoOpLambda(0)
    }
}
