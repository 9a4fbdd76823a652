package app.adda.compose

import androidx.compose.runtime.MutableState
import app.ui.n4_2

/** Runs [n4_2.c] on [source], then clears [flag]. */
internal suspend fun clearFlagCoroutine(source: n4_2, flag: MutableState<Boolean>) {
    source.c()
    // Set only after source.c() returns; a throw leaves flag unchanged.
    flag.value = false
}

/**
 * The block StartLoadingCoroutine launches: waits for [gate] (as ConditionWaiter does), then clears [flag]. A throw or
 * cancellation while waiting leaves the flag set.
 */
internal class ClearFlagCoroutine(
    private val gate: app.ui.Awaitable,
    private val flag: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(p1: kotlinx.coroutines.CoroutineScope) {
        ConditionWaiter(gate).waitUntilDone()
        flag.value = false
    }
}
