/*
 * Provides two shared no-op () -> Unit instances. Invoking either one does nothing.
 */
package app.ledger.entry

class UnitLambda(variant: Int) : () -> Unit {
    override operator fun invoke() {
        // No-op
    }

    companion object {
        val FIRST = UnitLambda(0)
        val SECOND = UnitLambda(1)
    }
}
