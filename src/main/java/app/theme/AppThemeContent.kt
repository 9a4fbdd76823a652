package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The theme in the form the decompiled bid detail calls it, the composer by hand. */
object AppTheme {
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Content(expanded: Boolean, isRtl: Boolean, content: Any, composer: Composer, changed: Int, defaults: Int) {
        val themed: @Composable () -> Unit = { AppTheme(expanded, isRtl, n0.r_2.adapt(content) as @Composable () -> Unit) }
        (themed as (Composer, Int) -> Unit)(composer, 0)
    }
}
