/*
 * Places an element beside ref at the same height as ref, with its height stretched between ref's
 * top and bottom.
 */
package app.dashboard.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class SpreadChainConstraints(private val ref: ConstrainedLayoutReference, private val variant: Int) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Any nonzero variant takes the else branch, not only 1.
        when (variant) {
            // Variant 0 puts the element after ref's end, in the space up to the parent's end.
            0 -> {
                scope.start.linkTo(ref.end)
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(ref.bottom)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.wrapContent
                // fillToConstraints sizes the height to span exactly from ref.top to ref.bottom.
                scope.height = Dimension.fillToConstraints
            }
            else -> {
                // The other variant fills the space from the parent's start up to ref's start.
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(ref.top)
                scope.bottom.linkTo(ref.bottom)
                scope.end.linkTo(ref.start)
                scope.width = Dimension.wrapContent
                scope.height = Dimension.fillToConstraints
            }
        }
    }
}
