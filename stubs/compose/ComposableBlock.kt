// Stands for androidx.compose.runtime.internal.ComposableLambda as UiUtils names it: a composable block,
// made from a screen's content as composableLambdaInstance(key, tracked, block) makes it.
package compose

import androidx.compose.runtime.Composable
import content.ScreenContent

typealias ComposableBlock = @Composable () -> Unit

@Suppress("UNUSED_PARAMETER")
fun ComposableBlock(content: ScreenContent, tracked: Boolean, key: Int): ComposableBlock = { content.Content() }
