// Stand-in for kotlinx.coroutines.flow's SafeFlow (shrunk u5.g_2): the flow whose collection runs block;
// hands on to flow(block).
package u5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

@Suppress("UNCHECKED_CAST")
class g_2(block: Any) : Flow<Any?> by flow(block as suspend FlowCollector<Any?>.() -> Unit)
