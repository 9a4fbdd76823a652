/*
 * Renders one chip as an elevated, pill-shaped card around a FilterChipItem, marking it selected
 * when the pager's current page equals the item index.
 */
package app.injection

import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.intuit.sdp.R
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope

class ChipRowItems(private val variant: Int, private val pagerState: PagerState, private val items: List<Int>, private val padding: Dp, private val scope: CoroutineScope, private val onSelect: (Int) -> Unit, private val spacing: Dp) {
    @Composable
    fun applyChipRowItem(itemScope: LazyItemScope, index: Int): Unit {
        val selected = pagerState.currentPage == index
        // items here is the tabs list handed over by ChipRow, so an index past its end throws.
        val tabIndex = items[index]
        // Variant 0 uses a fixed 24.dp vertical padding and any other variant a scalable dimension
        // resource; RoundedCornerShape(100) sets every corner to 100 percent, giving fully round
        // ends.
        Card(modifier = d_2.r(Modifier, null, 3).padding(horizontal = padding, vertical = if (variant == 0) 24.dp else dimensionResource(R.dimen._26sdp)), shape = RoundedCornerShape(100), elevation = 2.dp, content = {
            FilterChipItem(selected = selected, pagerState = pagerState, pageIndex = index, scope = scope, onSelect = onSelect, tabIndex = tabIndex, padding = spacing, variant = variant).partition()
        })
    }
}
