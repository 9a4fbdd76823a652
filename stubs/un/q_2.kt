// Stand-in for kotlinx.coroutines.flow's onCompletion operator flow (shrunk un.q_2): flow with action run when it
// ends; hands on to Flow.onCompletion.
package un

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

@Suppress("UNCHECKED_CAST")
class q_2(flow: Flow<Any?>, action: Any) :
    Flow<Any?> by flow.onCompletion(action as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
