// Stand-in for Kotlin's ResultKt.throwOnFailure under the shrunk name app.screens' suspend lambdas call
// (app.coroutines.CoroutineHelpers).
package app.coroutines

object CoroutineHelpers {
    /** Rethrows the failure that a coroutine was resumed with; any other value returns normally. */
    @JvmStatic
    fun throwOnFailure(value: Any?) {
        if (value is Result<*>) value.getOrThrow()
    }
}
