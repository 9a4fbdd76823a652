/*
 * Supplies fade values for an enter/exit transition, with the role picked by an integer kind.
 * Kinds 1 and 3 and above return an alpha for a given state, and kinds 0 and 2 return an animation
 * spec for a given segment. Only kinds 0 and 1 read the fade settings of the stored enter and exit
 * transitions; the other kinds return a fixed alpha of 1f or b_2.a.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ledger.compose

import androidx.compose.animation.b_2
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import kotlin.jvm.internal.Lambda
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.EnterExitState
import androidx.compose.animation.ExitTransition

class TransitionLambda(

    @JvmField val enterState: EnterTransition,

    @JvmField val exitState: ExitTransition,

    @JvmField val kind: Int,

    ) : Lambda<Any?>(1), (Any?) -> Any? {
    /**
     * Kind 1 returns the configured fade alpha for the pre-enter and post-exit states and 1f for
     * Visible; other kinds always return 1f.
     */
    fun alphaFor(target: EnterExitState): Float {
        return when (kind) {
            1 -> {
            when (target) {
                EnterExitState.Visible -> 1f
                // With no fade configured, the alpha is 1f, so the content stays fully opaque.
                EnterExitState.PreEnter -> enterState.data.fade?.alpha ?: 1f
                EnterExitState.PostExit -> exitState.data.fade?.alpha ?: 1f
            }
        }
else -> 1f
        }
    }

    /**
     * Kind 0 uses the fade spec of whichever transition the segment is heading into; an entry with
     * no fade, or any other segment, uses b_2.a.
     */
    fun specFor(transition: Transition.Segment<EnterExitState>): FiniteAnimationSpec<Float> {
        return if (kind == 0) {
            when {
                transition.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                    enterState.data.fade?.animationSpec ?: b_2.a
                transition.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                    exitState.data.fade?.animationSpec ?: b_2.a
                else -> b_2.a
            }
        } else when {
            // Every branch gives b_2.a, so for kinds other than 0 the segment does not change the
            // result.
            transition.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible) ->
                b_2.a
            transition.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit) ->
                b_2.a
            else -> b_2.a
        }
    }

        /**
         * Kind 2 always gets b_2.a from specFor; kind 3 and above get 1f from alphaFor.
         */
        override fun invoke(p1: Any?): Any? = when (kind) {
            0 -> specFor(p1 as Transition.Segment<EnterExitState>)
            1 -> alphaFor(p1 as EnterExitState)
            2 -> specFor(p1 as Transition.Segment<EnterExitState>)
            else->alphaFor(p1 as EnterExitState)
        }
    }
