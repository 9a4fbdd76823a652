/*
 * Places a wrap-content element in a corner region set by two references.
 */
package app.dashboard.ui

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

class WrapChainConstraints(private val startRef: ConstrainedLayoutReference, private val endRef: ConstrainedLayoutReference, private val variant: Int) : Lambda<Unit>(1), (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Any nonzero variant uses the else branch.
        when (variant) {
            // Variant 0 fills the region from the parent's top-start corner down to startRef's top
            // and across to endRef's start.
            0 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(startRef.top)
                scope.end.linkTo(endRef.start)
                scope.width = Dimension.wrapContent
                // Because the size wraps content and both sides are linked, the element centers
                // within the linked region instead of stretching.
                scope.height = Dimension.wrapContent
            }
            else -> {
                // The other variant fills the region from startRef's end and endRef's bottom out
                // to the parent's bottom-end corner.
                scope.start.linkTo(startRef.end)
                scope.top.linkTo(endRef.bottom)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.wrapContent
                scope.height = Dimension.wrapContent
            }
        }
    }
}
