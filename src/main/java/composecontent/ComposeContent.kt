package composecontent

import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ComposeView

/** Sets a screen's content, a composable taking its composer by hand, on its ComposeView. */
object ComposeContent {
    @JvmStatic
    fun setContent(content: (Composer, Int) -> Unit, tracked: Boolean, key: Int, view: ComposeView) {
        view.setContent { content(currentComposer, 0) }
    }
}
