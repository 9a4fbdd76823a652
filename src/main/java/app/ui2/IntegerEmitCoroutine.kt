package app.ui2

import ea.q_2

internal class IntegerEmitCoroutine(
    private val callback: (Int) -> Unit,
    private val index: Int,
    private val pagerState: q_2,
) {
    internal suspend fun run() {
        // callback receives index before the page scroll runs, so it still sees index if the scroll suspends
        // or throws.
        callback(index)
        pagerState.animateScrollToPage(index, 0.0F)
    }
}
