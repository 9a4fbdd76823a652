// Stand-in for androidx.compose.material.BadgeKt's Badge(modifier, backgroundColor, contentColor, content) as
// app.ui's decompiled badges call it: colours packed, the content a composable lambda, the composer by hand.
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Badge
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object BadgeLayout {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun badge(modifier: Modifier, backgroundColor: Long, contentColor: Long, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val ui: @Composable () -> Unit = {
            Badge(modifier, Color(backgroundColor.toULong()), Color(contentColor.toULong()),
                n0.r_2.adapt(content) as @Composable RowScope.() -> Unit)
        }
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
