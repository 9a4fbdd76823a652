/*
 * Wraps one of TyresFragment's content sections as a composable extension on
 * AnimatedVisibilityScope, so it can be passed as animated-visibility content; the action code
 * picks the section.
 */
package app.tyres.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.brisaza.tyres.views.TyresFragment

class AnimatedContentLambda(private val f: TyresFragment, private val isVisible: Boolean, private val action: Int) {
    @Composable
    operator fun AnimatedVisibilityScope.invoke() { renderAnimatedContent() }
    @Composable
    fun AnimatedVisibilityScope.renderAnimatedContent() {
        // Action 0 renders availed, 1 renders pending, and any other value renders rejected;
        // TyresContentLambda maps 0 and 1 the other way round.
        when (action) {
            0 -> f.availedContent(isVisible)
            1 -> f.pendingContent(isVisible)
            else -> f.rejectedContent(isVisible)
        }
    }
}
