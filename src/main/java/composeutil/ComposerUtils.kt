@file:JvmName("ComposerUtils")

package composeutil

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ComposeView

/** The trip filters' name for uiutil's setComposeContent: [content] as the restartable content of [view]. */
fun setComposeContent(content: Function2<Composer, Int, Unit>, tracked: Boolean, key: Int, view: ComposeView) =
    uiutil.setComposeContent(content, tracked, key, view)
