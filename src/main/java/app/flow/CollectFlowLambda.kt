package app.flow

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import app.view.MultiModeCollector as ScopeCollector

suspend fun CollectFlowLambda(owner: Owner, scope: ProducerScope<Any?>) {
    // The owner's task is launched lazily and handed to both flow wrappers.
    val job = scope.launch(start = CoroutineStart.LAZY, block = OwnerTask(owner))
    val flow = owner.flow
    // Items the flow emits go into the producer scope; this call suspends until the combined flow
    // finishes collecting.
    un.q_2(un.s_2(JobStartAction(job), flow), JobCompletionAction(0, job)).collect(ScopeCollector(scope, 1))
}
