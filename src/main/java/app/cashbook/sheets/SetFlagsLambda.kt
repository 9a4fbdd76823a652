package app.cashbook.sheets

/** Calls [StateController.setFlags] on [target] with both flags set. */
class SetFlagsLambda(
    private val target: StateController,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Ignores kind: every instance passes true for both flags.
        target.setFlags(true, true)
    }
}
