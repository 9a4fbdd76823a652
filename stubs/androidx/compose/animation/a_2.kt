// Stand-in for the shrunk class that merges androidx.compose.animation's AnimationModifierKt
// (animateContentSize) and its "no size yet" marker (a).
package androidx.compose.animation

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntSize

object a_2 {
    /** The size that marks "not measured yet". */
    val a: IntSize = IntSize(Int.MIN_VALUE, Int.MIN_VALUE)

    /** animateContentSize() */
    @JvmStatic fun a(modifier: Modifier): Modifier = modifier.animateContentSize()
}
