package theme

import androidx.compose.runtime.Composable

/** app.theme.AppTheme in the source form AddaContent calls: [enabled] is the screen's own flag (its expanded). */
@Composable
fun AppTheme(enabled: Boolean, content: @Composable () -> Unit) = app.theme.AppTheme(enabled, content = content)
