/*
 * Keeps the tab highlight in step with a pager: the selected tab is read from
 * pagerState.currentPage on each recomposition, and a tap only reports its index through
 * onTabSelected, leaving the caller to move the pager.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.height
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

/** The listing screens' tab row: one tab per title, the pager's page selected, [height] dp high. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun ListingTabRow(tabs: List<String>, pagerState: PagerState, height: Int, onTabSelected: (Int) -> Unit) {
    TabRow(selectedTabIndex = pagerState.currentPage, modifier = Modifier.height(height.dp)) {
        // Tab order follows list order, so tab i matches pager page i.
        tabs.forEachIndexed { index, title ->
            Tab(selected = index == pagerState.currentPage, onClick = { onTabSelected(index) }, text = { Text(title) })
        }
    }
}
