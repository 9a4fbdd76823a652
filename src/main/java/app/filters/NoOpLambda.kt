/*
 * A zero-argument function that does nothing; the companion keeps two shared instances for reuse.
 */
package app.filters

import kotlin.jvm.internal.Lambda

class NoOpLambda(
	index: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {}

    companion object {
        @JvmField
        val ZERO_INDEX = NoOpLambda(0)

        @JvmField
        val ONE_INDEX = NoOpLambda(1)
    }
}
