// Stand-in for kotlinx.coroutines.flow's collect under the name its decompiled callers use: hands each value of
// the flow to the suspend action, in order.
@file:JvmName("CollectFlowKt")
package flows

import kotlinx.coroutines.flow.Flow

suspend fun <T> Flow<T>.collectFlow(action: suspend (T) -> Unit) = collect { action(it) }
