package app.onboarding.hilt

// No-op confirm callbacks for the PIN error dialogs.
class NoOpAction(kind: Int) : () -> Unit {

    override fun invoke() {}

    companion object {
        /**
         * The kind argument is ignored, so both dialog callbacks do the same thing.
         */
        val noOpFirst = NoOpAction(0)
        val noOpSecond = NoOpAction(1)
    }
}
