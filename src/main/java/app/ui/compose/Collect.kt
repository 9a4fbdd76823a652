package app.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Missing from the first commit as a top-level function (the object FlowCollectKt holds it): collects the flow
// into the collector.
suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) = FlowCollectKt.collect(flow, collector)
