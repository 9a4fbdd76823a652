// Stand-in for androidx.compose.material.TabRowDefaults (INSTANCE) as app.ui's decompiled tab row calls it:
// indicator is Indicator(modifier, height, color) with the composer, changed bits and default mask by hand
// (mask bit 1 the default height, bit 2 the default colour).
package app.ui

import androidx.compose.material.LocalContentColor
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

class TabDefaults private constructor() {
    @Suppress("UNCHECKED_CAST")
    fun indicator(height: Float, changed: Int, defaults: Int, color: Long, composer: Composer, modifier: Modifier) {
        val ui: @Composable () -> Unit = {
            TabRowDefaults.Indicator(
                modifier,
                if (defaults and 2 != 0) TabRowDefaults.IndicatorHeight else Dp(height),
                if (defaults and 4 != 0) LocalContentColor.current else Color(color.toULong()),
            )
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }

    companion object {
        @JvmField val INSTANCE = TabDefaults()
    }
}
