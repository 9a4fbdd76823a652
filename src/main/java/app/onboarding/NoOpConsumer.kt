package app.onboarding

/**
 * A callback that ignores its argument.
 */
object NoOpConsumer : (u4.d0_2) -> Unit {

    /**
     * Stateless singleton, so one instance serves every caller.
     */
    override fun invoke(it: u4.d0_2) {
        // nothing to do
    }
}
