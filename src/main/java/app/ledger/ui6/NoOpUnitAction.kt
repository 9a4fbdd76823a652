/*
 * Zero-argument callback that does nothing and always returns Unit.
 */
package app.ledger.ui6

object NoOpUnitAction : () -> Any {
    override operator fun invoke(): Any = Unit
}
