// Stand-in for Compose foundation's animateScrollBy frame callback under its shrunk name app.screens.RefUpdateLambda
// (a merged lambda class; kind 1 is that callback): each frame scrolls by the part of the animated value not yet
// scrolled and adds what was consumed to the captured total.
package app.screens

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.v_2

class RefUpdateLambda(
    val kind: Int,
    val scrolled: v_2,
    val scope: ScrollScope,
) : Lambda<Unit>(2), (Float, Float) -> Unit {
    override fun invoke(value: Float, velocity: Float) {
        scrolled.l += scope.scrollBy(value - scrolled.l)
    }
}
