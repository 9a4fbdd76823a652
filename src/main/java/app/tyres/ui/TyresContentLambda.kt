/*
 * Composable counterpart of AnimatedContentLambda without the AnimatedVisibilityScope receiver; it
 * calls one of the fragment's content sections, chosen by the action code.
 */
package app.tyres.ui

import androidx.compose.runtime.Composable
import com.brisaza.tyres.views.TyresFragment

class TyresContentLambda(private val f: TyresFragment, private val isVisible: Boolean, private val action: Int) {
    @Composable
    operator fun invoke() { renderContent() }
    @Composable
    fun renderContent() {
        // Here 0 renders pending and 1 renders availed, the reverse of AnimatedContentLambda; any
        // other value renders rejected.
        when (action) {
            0 -> f.pendingContent(isVisible)
            1 -> f.availedContent(isVisible)
            else -> f.rejectedContent(isVisible)
        }
    }
}
