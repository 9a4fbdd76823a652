package app.digitize

/** Accepts a string and ignores it. */
internal class StringArgChecker : (String) -> Unit {
    /**
     * Does nothing with the string. Callers share INSTANCE instead of allocating.
     */
    override fun invoke(it: String) {
    }

    companion object {
        /**
         * Exposes INSTANCE as a static field to Java callers.
         */
        @JvmField
        val INSTANCE = StringArgChecker()
    }
}
