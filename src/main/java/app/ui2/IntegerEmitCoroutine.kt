package app.ui2

import ea.q_2

internal class IntegerEmitCoroutine(
    private val callback: (Int) -> Unit,
    private val index: Int,
    private val pagerState: q_2,
) {
    internal suspend fun run() {
        // callback receives index before pagerState.f runs, so it still sees index if f suspends
        // or throws.
        callback(index)
        pagerState.f(index, 0.0F)
    }
}
