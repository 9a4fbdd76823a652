package app.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around a screen's content; [expanded] is the screen's own flag, handed on by its callers. */
@Composable
fun AppTheme(expanded: Boolean = false, content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
