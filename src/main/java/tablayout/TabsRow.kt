package tablayout

import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.launch

/**
 * A row of tabs over a pager: the pager's page is the selected tab; a click moves the pager to that page and then
 * calls onTabClick, which reads the page from the pager.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun TabsRow(tabs: List<String>, pagerState: PagerState, onTabClick: () -> Unit) {
    val scope = rememberCoroutineScope()
    TabRow(selectedTabIndex = pagerState.currentPage) {
        tabs.forEachIndexed { index, title ->
            Tab(
                selected = pagerState.currentPage == index,
                onClick = {
                    scope.launch {
                        pagerState.scrollToPage(index)
                        onTabClick()
                    }
                },
                text = { Text(title) },
            )
        }
    }
}
