package app.compose

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView

/** Content of the app's ComposeViews given as decompiled composable lambdas. */
object ComposeUtils {
    /**
     * Shows [content], a lambda taking the composer and its change flags, as the view's content,
     * under the restart group [key] that the compiler gave it.
     */
    @JvmStatic
    fun setComposableContent(content: Any, tracked: Boolean, key: Int, view: ComposeView) {
        val lambda = composableLambdaInstance(key, tracked, content)
        view.setContent { lambda.invoke(currentComposer, 0) }
    }
}
