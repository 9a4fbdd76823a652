package app.view

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow

/** Forwards every float emitted by [flow] to [sink]. */
final class FlowCollectJob(val flow: SharedFlow<Any?>, val sink: FloatValueSink) : suspend (CoroutineScope) -> Nothing {

    override suspend fun invoke(scope: CoroutineScope): Nothing {
        // The return type is Nothing, so this ends only by throwing or cancellation.
        flow.collect(MultiModeCollector(sink, 0))
    }
}
