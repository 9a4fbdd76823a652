package app.flow

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The block `app.ledger2.CombinedFlow` hands to the flows' combining
 * (kotlinx's combine(flow, flow2, transform)): each pair of latest values goes through [transform] and
 * the result is emitted.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
class TransformSuspendLambda(
    arity: Int,
    private val transform: Function3<Any?, Any?, Continuation<Any?>, Any?>,
    completion: Continuation<*>?
) : suspend (FlowCollector<Any?>, Array<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, values: Array<Any?>) {
        collector.emit((transform as suspend (Any?, Any?) -> Any?)(values[0], values[1]))
    }
}
