package tabs

import androidx.compose.material.TabPosition
import androidx.compose.runtime.Composable

// The tab rows whose tabs show their selection by a highlighted background
// (ItemListContent) draw no indicator line.
object TabIndicators {
    val defaultIndicator: @Composable (List<TabPosition>) -> Unit = {}
}
