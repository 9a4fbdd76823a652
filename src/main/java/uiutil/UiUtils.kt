@file:JvmName("UiUtils")

package uiutil

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView

/**
 * Sets [content], a decompiled composable that takes its composer and changed flags by hand, as
 * the content of [view], wrapped as a restartable composable lambda under [key].
 */
fun setComposeContent(content: Function2<Composer, Int, Unit>, tracked: Boolean, key: Int, view: ComposeView) {
    view.setContent(composableLambdaInstance(key, tracked, content) as @Composable () -> Unit)
}
