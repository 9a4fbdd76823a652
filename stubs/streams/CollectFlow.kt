// Stand-in for kotlinx.coroutines.flow's collect under the name its decompiled callers use: hands each
// value of the flow to a suspend lambda (an object that is a Function2 taking the value and the continuation).
@file:JvmName("CollectFlowKt")
package streams

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST")
suspend fun <T> collectFlow(flow: Flow<T>, action: Any) {
    flow.collect { (action as suspend (T) -> Unit)(it) }
}
