/*
 * Holds one composable lambda and a variant number and shows the lambda when invoked. Variant 0
 * calls the lambda directly. Any other variant wraps it in one of the ContentSections containers
 * inside an AnimatedVisibilityScope.
 */
package app.ui2

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import sections.ContentSections

internal class AnimatedVisibilityContent(
    private val content: @Composable () -> Unit,
    private val variant: Int,
) {
    @Composable
    fun AnimatedVisibilityScope.renderContent(composer: Composer, changed: Int) {
        when (variant) {
            1 -> ContentSections.ContentFrame(content)
            2 -> ContentSections.ContentCard(content)
            3 -> ContentSections.ContentPanel(content)
            4 -> ContentSections.ContentBox(content)
            else -> ContentSections.ContentSurface(content)
        }
    }

    @Composable
    operator fun invoke(scope: Any, composer: Composer, changed: Int) {
        // Only non-zero variants cast scope, so a scope that is not an AnimatedVisibilityScope
        // throws ClassCastException on those variants only.
        when (variant) {
            // Sheet content of a ModalBottomSheetLayout
            0 -> content()
            else -> (scope as AnimatedVisibilityScope).renderContent(composer, changed)
        }
    }
}
