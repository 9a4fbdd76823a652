package app.view

import rn.JobScope
import un.ValueFlow

/** Forwards every float emitted by [flow] to [sink]. */
final class FlowCollectJob(val flow: ValueFlow, val sink: FloatValueSink) : suspend (JobScope) -> Nothing {

    override suspend fun invoke(scope: JobScope): Nothing {
        // The return type is Nothing, so this ends only by throwing or cancellation.
        flow.collect(MultiModeCollector(sink, 0))
    }
}
