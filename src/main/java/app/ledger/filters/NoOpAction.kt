/*
 * A shared no-argument callback that does nothing when it is invoked.
 */
package app.ledger.filters

object NoOpAction : (() -> Unit) {
    override fun invoke() = Unit
}
