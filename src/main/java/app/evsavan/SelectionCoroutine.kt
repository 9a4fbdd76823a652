/*
 * Suspend block for launch that reports index to callback and then calls scrollToPage(index, 0f)
 * on value; the scope argument is not used.
 */
package app.evsavan

import kotlinx.coroutines.CoroutineScope
import ea.f

class SelectionCoroutine(
    @JvmField val callback: (Int) -> Unit,
    @JvmField val index: Int,
    @JvmField val value: ea.q_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(index)
        value.scrollToPage(index, 0.0f)
    }
}
