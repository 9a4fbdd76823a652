/*
 * Singleton (Int, Boolean) listener that drops both values, usable wherever onSelect is expected.
 */
package app.callbacks

object NoOpValueChangeListener : Function2<Int, Boolean, Unit> {
    override fun invoke(p1: Int, p2: Boolean) {
        // No-op
    }
}
