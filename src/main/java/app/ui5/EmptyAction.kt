/*
 * A no-argument function that does nothing; INSTANCE is one shared instance created with arity 0.
 */
package app.ui5

import kotlin.jvm.internal.Lambda

class EmptyAction(arity: Int) : Lambda<Unit>(arity), () -> Unit {
    override fun invoke() {
        // No operation
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyAction(0)
    }
}
