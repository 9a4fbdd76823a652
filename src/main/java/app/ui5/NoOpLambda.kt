/*
 * Provides one shared zero-argument Function0 instance, INSTANCE, whose invoke returns Unit and
 * has no side effects.
 */
package app.ui5

import kotlin.jvm.internal.Lambda

/**
 * Function0 that does nothing.
 */
class NoOpLambda(arity: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
    }

    companion object {
        @JvmField
        val INSTANCE = NoOpLambda(0)
    }
}
