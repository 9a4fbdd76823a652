// Stand-in for the composable content that UiUtils.setContent puts into a ComposeView (a screen's
// Compose body, as androidx.compose.runtime.internal.ComposableLambda holds it).
package content

import androidx.compose.runtime.Composable

interface ScreenContent {
    @Composable
    fun Content()
}
