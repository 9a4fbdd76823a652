// Stand-in for the block of kotlinx.coroutines.flow.internal.combineInternal (shrunk vn.s_2): run in a flow
// scope, it combines the latest values of flows and hands each array to transform with collector as receiver;
// hands on to combineTransform.
package vn

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

@Suppress("UNCHECKED_CAST")
class s_2(
    private val arrayFactory: Any?,
    private val context: Any?,
    private val transform: Any,
    private val collector: FlowCollector<Any?>,
    private val flows: Array<Flow<Any?>>,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        val block = transform as suspend FlowCollector<Any?>.(Array<Any?>) -> Unit
        combineTransform(flows.asList()) { values: Array<Any?> -> block(this, values) }.collect(collector)
    }
}
