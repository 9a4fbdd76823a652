package app.ledger.reports

/**
 * A `() -> Unit` that does nothing.
 */
class NoOpAction(mode: Int) : () -> Unit {

    override fun invoke() {}

    /**
     * The mode is neither stored nor read, so FIRST and SECOND behave the same.
     */
    companion object {
        val FIRST = NoOpAction(0)
        val SECOND = NoOpAction(1)
    }
}
