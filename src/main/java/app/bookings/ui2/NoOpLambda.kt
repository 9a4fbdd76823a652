package app.bookings.ui2

import kotlin.jvm.internal.Lambda

/**
 * Callback that does nothing. The constructor argument is not stored.
 */
class NoOpLambda(variant: Int) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() = Unit

    /**
     * Both shared instances behave the same, because variant is dropped.
     */
    companion object {
        @JvmField
        val ONE_ARG_INSTANCE = NoOpLambda(1)

        @JvmField
        val NO_ARG_INSTANCE = NoOpLambda(0)
    }
}
