package app.sheets

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration

/** The sheet theme of [SheetContent.BottomSheet], under the top-level name its callers import. */
@Composable
fun BottomSheet(
    isDarkMode: Boolean = (LocalConfiguration.current.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES,
    secondFlag: Boolean = true,
    content: @Composable () -> Unit,
) = SheetContent.BottomSheet(isDarkMode, secondFlag, content)
