package app.customer.ui

import u4.d0_2

/**
 * Single shared instance; received values are dropped without any side effect.
 */
object UnitConsumer : Function1<d0_2, Unit> {
    override fun invoke(it: d0_2) {
        // Nothing to do
    }
}
