package app.flow

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector

// Starts the lazily launched job when the collected flow starts.
class JobStartAction(private val job: Job) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        job.start()
    }
}
