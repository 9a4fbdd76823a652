// Stands for androidx.compose.material.TabRowKt (shrunk i0.g7_2): a is TabRow(selectedTabIndex,
// modifier, backgroundColor, contentColor, indicator, divider, tabs) with the composer, changed bits
// and default mask passed by hand; a set mask bit takes the library's default.
package i0

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.contentColorFor
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object g7_2 {
    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Composer, ui: @Composable () -> Unit) = (ui as (Composer, Int) -> Unit).invoke(composer, 0)

    private fun set(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun a(selectedTabIndex: Int, modifier: Modifier?, backgroundColor: Long, contentColor: Long, indicator: Any?, divider: Any?,
          tabs: Any, composer: Composer, changed: Int, defaults: Int) = draw(composer) {
        val background = if (set(defaults, 2)) Color(backgroundColor.toULong()) else MaterialTheme.colors.primarySurface
        // A null indicator or divider falls back to the default here even with its mask bit clear,
        // whereas the library declares both as non-null lambdas.
        TabRow(
            selectedTabIndex = selectedTabIndex,
            modifier = if (set(defaults, 1)) modifier ?: Modifier else Modifier,
            backgroundColor = background,
            contentColor = if (set(defaults, 3)) Color(contentColor.toULong()) else contentColorFor(background),
            indicator = if (set(defaults, 4) && indicator != null)
                n0.r_2.adapt(indicator) as @Composable (List<TabPosition>) -> Unit
                else { positions -> TabRowDefaults.Indicator(Modifier.tabIndicatorOffset(positions[selectedTabIndex])) },
            divider = if (set(defaults, 5) && divider != null) n0.r_2.adapt(divider) as @Composable () -> Unit
                else { { TabRowDefaults.Divider() } },
            tabs = n0.r_2.adapt(tabs) as @Composable () -> Unit,
        )
    }
}
