/*
 * Provides a shared no-argument callback whose invoke does nothing.
 */
package app.ui5

import kotlin.jvm.internal.Lambda

class EmptyUnitLambda(arity: Int) : Lambda<Unit>(arity),
    () -> Unit {
    companion object {
        val instance = EmptyUnitLambda(0)
    }

    override fun invoke() {}
}
