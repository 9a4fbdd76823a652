package launchers

/** Helpers the bank screens' decompiled suspend lambdas call when they resume. */
object ViewModelScopeLaunchers {
    /** Rethrows the exception of a failed resume value; any other value returns normally. */
    @JvmStatic
    @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
    fun throwOnFailure(value: Any?) {
        if (value is Result<*>) value.getOrThrow()
        if (value is tm.j_2) throw value.exception
    }
}
