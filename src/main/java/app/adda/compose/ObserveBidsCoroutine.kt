package app.adda.compose

import app.ui.n4_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Returns as soon as SequentialLoadJob is launched and does not wait for it to finish.
 */
class ObserveBidsCoroutine(
    val scope: CoroutineScope,
    val filterState: n4_2,
    val bidState: n4_2,
    val ref: kotlin.jvm.internal.y_2
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Launched in the captured outer scope, not in this coroutine's scope
        scope.launch {
            // The captured flag (y_2, the shrunk ObjectRef) handed on as the job's ObjectRef to the same state.
            @Suppress("UNCHECKED_CAST")
            val flag = kotlin.jvm.internal.Ref.ObjectRef<androidx.compose.runtime.MutableState<Boolean>>().apply { element = ref.l as androidx.compose.runtime.MutableState<Boolean> }
            SequentialLoadJob(filterState, bidState, flag).run()
        }
    }
}
