package theme

import androidx.compose.runtime.Composable

// The ledger screens' theme as the driver listing names it.

/** The app's theme; the flag the listing hands on is its composeView's Urdu flag, so it sets right-to-left. */
@Composable
fun LedgerTheme(useDriverTheme: Boolean, content: @Composable () -> Unit) =
    app.theme.AppTheme(isRtl = useDriverTheme, content = content)
