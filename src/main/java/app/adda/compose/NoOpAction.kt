/*
 * A zero-argument action whose invoke returns Unit and does nothing; both shared instances behave
 * alike.
 */
package app.adda.compose

import kotlin.jvm.internal.Lambda

class NoOpAction(variant: Int) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() = Unit

    companion object {
        val Default = NoOpAction(0)
        val Alternate = NoOpAction(1)
    }
}
