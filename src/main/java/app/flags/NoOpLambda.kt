package app.flags

/** Callback that does nothing. */
object NoOpLambda : () -> Unit {
    /**
     * Every use shares this one instance; calling it does nothing.
     */
    override fun invoke() {
    }
}
