/*
 * Zero-argument action that, when invoked, starts one coroutine in scope carrying onSelect, index
 * and pagerState. Type chooses the coroutine class, and any value other than 0, 1 or 2 falls
 * through to PageScrollCoroutine.
 */
package app.evsavan

import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import paging.PageScrollCoroutine
import paging.PageSelectCoroutine
import tabs.TabSelectCoroutine

class LaunchActionLambda(
    @JvmField val scope: CoroutineScope,
    @JvmField val onSelect: (Int) -> Unit,
    @JvmField val index: Int,
    @JvmField val pagerState: ea.q_2,
    @JvmField val type: Int,
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Each type launches its own selection coroutine in the given scope
        when (type) {
            // SelectionCoroutine calls onSelect(index) first and then scrollToPage on pagerState.
            0 -> scope.launch(block = SelectionCoroutine(onSelect, index, pagerState))
            1 -> scope.launch(block = TabSelectCoroutine(onSelect, index, pagerState))
            2 -> scope.launch(block = PageSelectCoroutine(onSelect, index, pagerState))
            else -> scope.launch(block = PageScrollCoroutine(onSelect, index, pagerState))
        }
    }
}
