/*
 * Reports the index to the selection callback first, then moves the pager there instantly at zero
 * page offset.
 */
package app.injection

import com.google.accompanist.pager.PagerState

class TabReselectEffect(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
    private val pagerState: PagerState
) {
    suspend fun run() {
        onSelect(index)
        pagerState.scrollToPage(index, 0f)
    }
}
