package app.ledger.vehicleselect

/**
 * Callback taking a boolean; kind 0 ignores the value and returns Unit, any other kind returns null.
 */
class BooleanToUnitAction(val kind: Int) : (Boolean) -> Unit? {
    override fun invoke(value: Boolean): Unit? {
        when (kind) {
            0 -> {
                return Unit
            }
            else -> return null
        }
    }

    companion object {
        /**
         * Passed to AnimationComposables.toggle below as the callback, so toggling runs no action
         * beyond returning Unit.
         */
        val IGNORE = BooleanToUnitAction(0)
        val NONE = BooleanToUnitAction(1)
    }
}
