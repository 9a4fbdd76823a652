// Stand-in for the shrunk class that merges androidx.compose.animation's EnterExitTransitionKt: a is its
// default alpha spring (spring with StiffnessMediumLow), d fadeIn and e fadeOut with the animation spec
// given and the start/target alpha by default (mask bit 1), as decompiled callers pass them.
package androidx.compose.animation

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

object b_2 {
    /** The spring that fades use by default. */
    @JvmField val a: SpringSpec<Float> = spring(stiffness = Spring.StiffnessMediumLow)

    /** fadeIn(animationSpec) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun d(animationSpec: FiniteAnimationSpec<*>?, mask: Int): EnterTransition =
        fadeIn(animationSpec as FiniteAnimationSpec<Float>? ?: a)

    /** fadeOut(animationSpec) */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun e(animationSpec: FiniteAnimationSpec<*>?, mask: Int): ExitTransition =
        fadeOut(animationSpec as FiniteAnimationSpec<Float>? ?: a)
}
