package app.flow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

// What CollectFlowLambda collects: a flow, and a task that runs beside it
// from the moment the flow starts until it ends.
class Owner(@JvmField val flow: Flow<Any?>, @JvmField val task: suspend CoroutineScope.() -> Unit)
