/*
 * Singleton callback that accepts a d0_2 value and discards it without effect.
 */
package app.callbacks

import u4.d0_2

object NoOpResultCallback : Function1<d0_2, Unit> {
    override fun invoke(p1: d0_2) {
        // No-op
    }
}
