/*
 * Singleton (d0_2) -> Unit ignoring its argument, the same shape as navigate callbacks.
 */
package app.callbacks

import u4.d0_2

object NoOpResultConsumer : (d0_2) -> Unit {
    override fun invoke(direction: d0_2) { }
}
