package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * The app's theme around a screen's content; [expanded] is the screen's own flag, handed on by its callers.
 * [isRtl] (the Urdu locale) lays the content out right to left.
 */
@Composable
fun AppTheme(expanded: Boolean = false, isRtl: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme {
        CompositionLocalProvider(LocalLayoutDirection provides if (isRtl) LayoutDirection.Rtl else LayoutDirection.Ltr, content = content)
    }
}
