// Stand-in for kotlinx.coroutines.flow's collect under the renamed name its callers use: each value of the
// flow goes to action, in order, until the flow completes.
package collectors

import kotlinx.coroutines.flow.Flow

suspend fun <T> collectEach(flow: Flow<T>, action: suspend (T) -> Unit) = flow.collect { action(it) }
