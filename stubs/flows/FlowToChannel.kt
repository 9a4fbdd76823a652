// Stand-in for kotlinx.coroutines.flow's collectLatest under the name its decompiled callers use: hands each
// value of the flow to a suspend lambda (an object that is a Function2 taking the value and the continuation), dropping the
// work on an older value when a newer one arrives.
@file:JvmName("FlowToChannelKt")
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

@Suppress("UNCHECKED_CAST")
suspend fun <T> flowToChannel(flow: Flow<T>, action: Any) {
    flow.collectLatest(action as suspend (T) -> Unit)
}
