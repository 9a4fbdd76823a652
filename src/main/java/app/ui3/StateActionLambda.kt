/*
 * Packs several effect callbacks into one function object. invoke either forwards an animation
 * frame's value and converted velocity to a two-argument callback, or registers an effect on the
 * paired objects and returns a DisposeAction carrying the undo kind.
 */
package app.ui3

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

/**
 * Shared body of several callbacks; [kind] selects which one runs.
 * Kind 0 reports a frame to a callback, the others register effects and return how to undo them.
 */
class StateActionLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : (Any?) -> Any? {

    /**
     * Each branch returns a DisposeAction whose kind is one lower (1→0, 2→1, 3→2, else→3), holding
     * the same two objects. Kind 3 only builds the undo and changes nothing now.
     */
    fun register(scope: DisposableEffectScope): DisposableEffectResult {
        when (kind) {
            1 -> {
                val owner = first as Animations
                val state = second as AnimatedState
                owner.animations.add(state)
                owner.isRunning.value = true
                return DisposeAction(0, owner, state)
            }
            2 -> {
                val parent = first as Transition
                val child = second as Transition
                parent.childTransitions.add(child)
                return DisposeAction(1, parent, child)
            }
            3 -> {
                val transition = first as Transition
                val deferred = second as DeferredTransitionAnimation
                return DisposeAction(2, transition, deferred)
            }
            else -> {
                val transition = first as Transition
                val animation = second as TransitionAnimationState
                transition.animations.add(animation)
                return DisposeAction(3, transition, animation)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                // The converter turns the velocity vector back into a value before the callback
                // sees it. The callback's result is dropped, and Unit is returned.
                val frame = p1 as AnimationFrame
                (first as (Any?, Any?) -> Any?).invoke(
                    frame.valueState.value,
                    (second as TwoWayConverter).convertFromVector.invoke(frame.velocityVector)
                )
                Unit
            }
            else -> register(p1 as DisposableEffectScope)
        }
    }
}
