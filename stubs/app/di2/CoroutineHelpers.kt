// Stand-in for kotlinx coroutines' withContext under a name the shrinking gave it (app.di2.CoroutineHelpers).
package app.di2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

object CoroutineHelpers {
    /** Runs block in context and returns its result. */
    @JvmStatic suspend fun <T> runInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
