// Stand-in for kotlinx.coroutines.flow.StateFlowKt under a shrunk name (flow.StateFlows): createState is
// MutableStateFlow(value), typed as its callers hold it.
package flow

object StateFlows {
    @JvmStatic
    fun createState(value: Any?): LoadingFlow =
        object : LoadingFlow, kotlinx.coroutines.flow.MutableStateFlow<Any?> by kotlinx.coroutines.flow.MutableStateFlow(value) {}
}
