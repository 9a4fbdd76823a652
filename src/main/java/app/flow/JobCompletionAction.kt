package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// Cancels the job that ran beside the collected flow once the flow ends
// (kind 0, the only one CollectFlowLambda builds).
class JobCompletionAction(private val kind: Int, private val job: Job) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        job.cancel()
    }
}
