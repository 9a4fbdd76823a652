// Stand-in for androidx.compose.ui.platform.ViewCompositionStrategy under its shrunk name:
// m is DisposeOnViewTreeLifecycleDestroyed.
package app.view

import androidx.compose.ui.platform.ViewCompositionStrategy

object c2_2 {
    @JvmField val m: ViewCompositionStrategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
}
