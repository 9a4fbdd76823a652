/*
 * Singleton zero-argument callback whose invoke returns immediately without side effects.
 */
package app.callbacks

object NoOpCallback : Function0<Unit> {
    override fun invoke() {
        // No-op
    }
}
