package app.ui.compose

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Collects the flow into the collector, as a top-level function (the object FlowCollectKt holds it).
suspend fun <T> collect(flow: Flow<T>, collector: FlowCollector<T>) = FlowCollectKt.collect(flow, collector)
