/*
 * Singleton () -> Unit that does nothing, for callers needing an action without effect.
 */
package app.callbacks

object NoOpAction : () -> Unit {
    override fun invoke() { }
}
