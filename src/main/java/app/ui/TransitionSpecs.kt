/*
 * Supplies Transition animation specs and two small composable bodies through one Function3 class,
 * with one shared instance per index in the companion. invoke sends indexes 2 and 3 to
 * renderTextField and 4 to an inline f6_2.a call. Every other index goes to createAnimationSpec,
 * which casts the first two arguments to a Transition.Segment and a Composer. Each spec branch
 * wraps its work in a replaceable group with its own key, so each start call must stay paired with
 * its end call before the return.
 */
package app.ui

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.SnapSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.state.ToggleableState
import app.ui.f6_2
import app.ui.i3_2
import app.ui.p1_2
import androidx.compose.material.SnackbarData
import kotlin.jvm.internal.Lambda
import app.ui3.c0_2

// Twelve three-argument lambdas in one class; index selects the body.
class TransitionSpecs(
    @JvmField val index: Int,
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    fun createAnimationSpec(segment: Transition.Segment<Any?>, composer: Composer): FiniteAnimationSpec<Any?> {
        when (index) {
            0 -> {
                composer.startReplaceableGroup(1075283605)
                // Leaving Off snaps at once, entering Off snaps after a 100 ms delay, and any
                // other change tweens over 100 ms.
                val s: FiniteAnimationSpec<Any?> = if (segment.initialState == ToggleableState.Off) SnapSpec(0)
                else if (segment.targetState == ToggleableState.Off) SnapSpec(100) else tween(100)
                composer.endReplaceableGroup()
                return s
            }

            1 -> {
                composer.startReplaceableGroup(-1707702900)
                // Leaving Off tweens over 100 ms, entering Off snaps after a 100 ms delay, and any
                // other change uses a default spring.
                val s: FiniteAnimationSpec<Any?> = if (segment.initialState == ToggleableState.Off) tween(100)
                else if (segment.targetState == ToggleableState.Off) SnapSpec(100) else spring()
                composer.endReplaceableGroup()
                return s
            }

            5 -> {
                composer.startReplaceableGroup(-2065494304)
                val s: FiniteAnimationSpec<Any?> =
                    if (segment.run { false isTransitioningTo true }) tween(30) else tween(75)
                composer.endReplaceableGroup()
                return s
            }

            6 -> {
                composer.startReplaceableGroup(-800950068)
                val s: FiniteAnimationSpec<Any?> =
                    if (segment.run { false isTransitioningTo true }) tween(120, easing = c0_2.b)
                    else tween(1, delayMillis = 74)
                composer.endReplaceableGroup()
                return s
            }

            7 -> {
                composer.startReplaceableGroup(-2120892502)
                val s: FiniteAnimationSpec<Any?> =
                    if (segment.run { false isTransitioningTo true }) TweenSpec(150, 100, c0_2.d)
                    else tween(100, easing = c0_2.d)
                composer.endReplaceableGroup()
                return s
            }

            // Indexes 8, 9 and 10 all return a plain 150 ms tween; only their group keys differ.
            8 -> {
                composer.startReplaceableGroup(-32667848)
                val s: FiniteAnimationSpec<Any?> = tween(150)
                composer.endReplaceableGroup()
                return s
            }

            9 -> {
                composer.startReplaceableGroup(-611722692)
                val s: FiniteAnimationSpec<Any?> = tween(150)
                composer.endReplaceableGroup()
                return s
            }

            10 -> {
                composer.startReplaceableGroup(-130058045)
                val s: FiniteAnimationSpec<Any?> = tween(150)
                composer.endReplaceableGroup()
                return s
            }

            else -> {
                // Through invoke only index 11 reaches this branch, because 2, 3 and 4 are routed
                // elsewhere.
                composer.startReplaceableGroup(-1079955085)
                val focused = i3_2.Focused
                val unfocusedEmpty = i3_2.UnfocusedEmpty
                // Focused to UnfocusedEmpty takes 67 ms. UnfocusedEmpty to Focused and
                // UnfocusedNotEmpty to UnfocusedEmpty run 83 ms after a 67 ms delay. Any other
                // pair of states uses a spring.
                val s: FiniteAnimationSpec<Any?> =
                    if (segment.run { focused isTransitioningTo unfocusedEmpty }) {
                        tween(67, easing = c0_2.d)
                    } else if (!segment.run { unfocusedEmpty isTransitioningTo focused } &&
                        !segment.run { i3_2.UnfocusedNotEmpty isTransitioningTo unfocusedEmpty }
                    ) {
                        spring()
                    } else {
                        TweenSpec(83, 67, c0_2.d)
                    }
                composer.endReplaceableGroup()
                return s
            }
        }
    }

    /**
     * Skips when the SnackbarData flag pattern and the composer allow it. Otherwise it passes data
     * to p1_2.j with only its own three change bits (dirty and 0xe).
     */
    fun renderTextField(
        data: SnackbarData,
        composer: Composer,
        changed: Int,
    ) {
        var dirty = changed
        if (dirty and 0xe == 0) {
            dirty = dirty or if (composer.changed(data)) 4 else 2
        }
        if (dirty and 0x5b == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        p1_2.j(data, null, null, composer, dirty and 0xe, 6)
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            2, 3 -> {
                renderTextField(p1 as SnackbarData, p2 as Composer, (p3 as Number).toInt())
                Unit
            }

            4 -> {
                a0.h_2.D(p1)
                val composer = p2 as Composer
                var dirty = (p3 as Number).toInt()
                if (dirty and 0xe == 0) {
                    // No tracked argument exists here, so composer.changed(null) decides between 4
                    // and 2, and the result is masked with 0xe before it reaches f6_2.a.
                    dirty = dirty or if (composer.changed(null)) 4 else 2
                }
                if (dirty and 0x5b == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    f6_2.a(null, false, null, 0L, 0L, 0L, 0.0f, composer, dirty and 0xe, 254)
                }
                Unit
            }

            else -> createAnimationSpec(p1 as Transition.Segment<Any?>, p2 as Composer)
        }
    }

    /**
     * One shared instance per index, so callers can reuse a single object rather than allocate one
     * per use.
     */
    companion object {
        @JvmField val SPEC_0 = TransitionSpecs(0)
        @JvmField val SPEC_1 = TransitionSpecs(1)
        @JvmField val SPEC_2 = TransitionSpecs(2)
        @JvmField val SPEC_3 = TransitionSpecs(3)
        @JvmField val SPEC_4 = TransitionSpecs(4)
        @JvmField val SPEC_5 = TransitionSpecs(5)
        @JvmField val SPEC_6 = TransitionSpecs(6)
        @JvmField val SPEC_7 = TransitionSpecs(7)
        @JvmField val SPEC_8 = TransitionSpecs(8)
        @JvmField val SPEC_9 = TransitionSpecs(9)
        @JvmField val SPEC_10 = TransitionSpecs(10)
        @JvmField val SPEC_11 = TransitionSpecs(11)
    }
}
