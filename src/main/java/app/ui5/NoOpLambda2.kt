/*
 * Provides a shared no-argument callback, through its companion instance, whose invoke has no
 * effect.
 */
package app.ui5

import kotlin.jvm.internal.Lambda

class NoOpLambda2(arity: Int) : Lambda<Unit>(arity),
    () -> Unit {
    companion object {
        val instance = NoOpLambda2(0)
    }

    override fun invoke() {
        // Do nothing
    }
}
