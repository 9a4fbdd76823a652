package theme

import androidx.compose.runtime.Composable

/** app.theme.AppTheme in the source form AddaContent calls: [enabled] is the screen's own flag (its expanded). */
@Composable
fun AppTheme(enabled: Boolean, content: @Composable () -> Unit) = app.theme.AppTheme(enabled, content = content)

/** The same theme in the form CustomerScreenContent calls: [isLoading] is that screen's flag. */
@Composable
fun AppTheme(isLoading: Boolean, isRtl: Boolean = false, content: @Composable () -> Unit) = app.theme.AppTheme(isLoading, isRtl, content)
