package tabs

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch

/** The tab row over a pager: a tapped tab scrolls the pager to its page, then reports that page. */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun PagerTabs(tabs: List<String>, pagerState: PagerState, onTabSelected: (Int) -> Unit) {
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = { scope.launch { pagerState.scrollToPage(index); onTabSelected(index) } },
                text = { Text(title) },
            )
        }
    }
}
