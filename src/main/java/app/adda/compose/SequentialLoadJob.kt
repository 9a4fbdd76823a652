package app.adda.compose

import androidx.compose.runtime.MutableState
import app.ui.n4_2
import kotlin.jvm.internal.Ref

// Awaits the first call, then the second, and only then clears the flag
class SequentialLoadJob(
    private val firstLoader: n4_2,
    private val secondLoader: n4_2,
    private val stateHolder: Ref.ObjectRef<MutableState<Boolean>>,
) {
    suspend fun run() {
        firstLoader.c()
        secondLoader.c()
        // If either call throws or the coroutine is cancelled, this line never runs and the flag
        // stays true.
        stateHolder.element.value = false
    }
}
