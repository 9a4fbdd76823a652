package entrydetail

import kotlin.jvm.internal.Lambda

/**
 * Zero-argument lambda that does nothing and returns [Unit]. The shared instances differ only by
 * the [kind] they were created with, which is not used.
 */
class UnitLambda(kind: Int) : Lambda<Unit>(0), () -> Unit {

    override operator fun invoke() = Unit

    /**
     * The three instances behave identically because kind is discarded, so any of them may be
     * shared.
     */
    companion object {
        @JvmField
        val NO_ARG = UnitLambda(0)
        @JvmField
        val ONE_ARG = UnitLambda(1)
        @JvmField
        val TWO_ARG = UnitLambda(2)
    }
}
