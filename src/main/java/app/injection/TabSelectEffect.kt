/*
 * Calls onSelect with the index, then snaps the pager to that page without animation, at offset
 * zero.
 */
package app.injection

import com.google.accompanist.pager.PagerState

class TabSelectEffect(
    private val onSelect: (Int) -> Unit,
    private val index: Int,
    private val pagerState: PagerState
) {
    suspend fun run() {
        onSelect(index)
        pagerState.scrollToPage(index, 0f)
    }
}
