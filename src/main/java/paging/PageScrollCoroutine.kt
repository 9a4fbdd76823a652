package paging

import kotlinx.coroutines.CoroutineScope

/** A chip's selection (LaunchActionLambda): tells the callback the index, then moves the pager to that page. */
class PageScrollCoroutine(
    @JvmField val callback: (Int) -> Unit,
    @JvmField val index: Int,
    @JvmField val value: ea.q_2,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(index)
        value.scrollToPage(index, 0.0f)
    }
}
