package app.compose.wrappers

import kotlin.jvm.internal.Lambda

class NoOpLambda(arity: Int) : Lambda<Unit>(arity), (b2.f0_2?) -> Unit {

    override fun invoke(result: b2.f0_2?) {
        // No-op
    }

    /**
     * The shared instance ignores its argument, so one object serves every caller.
     */
    companion object {
        @JvmField
        val INSTANCE = NoOpLambda(1)
    }
}
