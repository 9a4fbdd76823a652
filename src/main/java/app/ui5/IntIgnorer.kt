package app.ui5

import kotlin.jvm.internal.Lambda

// Ignore an Int argument
class IntIgnorer(arity: Int) : Lambda<Unit>(arity), (Int) -> Unit {
    override fun invoke(value: Int) {
        // No operation
    }

    companion object {
        /**
         * The class holds no state, so one shared object serves every caller.
         */
        @JvmField
        val INSTANCE = IntIgnorer(1)
    }
}
