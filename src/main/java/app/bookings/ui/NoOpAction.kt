package app.bookings.ui

/**
 * Does nothing for every kind, and kind is not stored.
 */
class NoOpAction(kind: Int) : () -> Unit {
        override fun invoke() {
        }

    /** The no-op itself, where a caller names the class as the action. */
    companion object : () -> Unit {
        override fun invoke() {}

        @JvmField
        val FIRST = NoOpAction(0)

        @JvmField
        val SECOND = NoOpAction(1)

        @JvmField
        val THIRD = NoOpAction(2)
    }
}
