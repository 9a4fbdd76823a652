/*
 * Draws a single tab inside a chip: its background follows the selected flag, its selected state
 * and click follow the pager, and TabContent renders its label.
 */
package app.injection

import androidx.compose.foundation.background
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import com.brisaza.common.R
import f1.k0
import com.google.accompanist.pager.PagerState
import app.evsavan.LaunchActionLambda
import kotlinx.coroutines.CoroutineScope

class FilterChipItem(private val selected: Boolean, private val pagerState: PagerState, private val pageIndex: Int, private val scope: CoroutineScope, private val onSelect: (Int) -> Unit, private val tabIndex: Int, private val padding: Dp, private val variant: Int) {
    @Composable
    fun partition(): Unit {
        // selected drives the background, while isActive drives Tab's selected state and content
        // colour; ChipRowItems derives both from the same page comparison.
        val backColor = colorResource(if (selected) R.color.primary_button_bg else R.color.white)
        val isActive = pagerState.currentPage == pageIndex
        val defaultColor = colorResource(R.color.colorPrimary)
        val textColor = colorResource(R.color.text_light)
        // Clicks go to LaunchActionLambda with this page index and the pager, plus 2 for variant 0
        // or 3 otherwise.
        Tab(selected = isActive, onClick = LaunchActionLambda(scope, onSelect, pageIndex, pagerState, if (variant == 0) 2 else 3), modifier = Modifier.background(backColor, k0.a), selectedContentColor = defaultColor, unselectedContentColor = textColor, content = {
            TabContent(selected = selected, tabIndex = tabIndex, padding = padding, variant = variant).getage()
        })
    }
}
