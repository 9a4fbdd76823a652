// Stand-in for kotlinx.coroutines.flow's onStart operator flow (shrunk un.s_2): flow with action run before it
// emits; hands on to Flow.onStart.
package un

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onStart

@Suppress("UNCHECKED_CAST")
class s_2(action: Any, flow: Flow<Any?>) :
    Flow<Any?> by flow.onStart(action as suspend FlowCollector<Any?>.() -> Unit)
