/*
 * Fills a lazy list with one chip card per entry of items, delegating each card to ChipRowItems
 * with the shared pager state, scope, callback and spacing.
 */
package app.injection

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.unit.Dp
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ChipRow(private val variant: Int, private val items: List<Int>, private val pagerState: PagerState, private val tabs: List<Int>, private val padding: Dp, private val scope: CoroutineScope, private val onSelect: (Int) -> Unit, private val spacing: Dp) {
    public fun recordInjection(lazyScope: LazyListScope): Unit {
        // Only the size of items is read here; tabs supplies each chip's label id by index.
        lazyScope.items(count = items.size) { index ->
            ChipRowItems(variant, pagerState, tabs, padding, scope, onSelect, spacing).applyChipRowItem(this, index)
        }
    }
}
