/*
 * Runs one animation inside a scroll scope as a two-argument suspend lambda. invoke builds a fresh
 * copy through create, which stores the ScrollScope receiver in ref, and then starts
 * invokeSuspend. invokeSuspend passes distance, spec and an update lambda to UiAnimator.animate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.screens

import app.coroutines.CoroutineHelpers
import app.ui.actions.ValueCallback2
import app.ui3.UiAnimator
import androidx.compose.animation.core.AnimationSpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import androidx.compose.foundation.gestures.ScrollScope

internal class AnimateSuspendLambda(
    val distance: Float,
    val spec: AnimationSpec<Float>,
    val item: kotlin.jvm.internal.v_2,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), ValueCallback2 {
    /**
     * Receiver given to create; it is read as a ScrollScope only on the first run.
     */
    var ref: Any? = null

    /**
     * Run state: 0 before the animation starts and 1 after a resume; any other value throws.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = AnimateSuspendLambda(distance, spec, item, completion as Continuation<Any?>)
        lambda.ref = value
        return lambda
    }

    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as ScrollScope, completion as Continuation<*>) as AnimateSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                CoroutineHelpers.throwOnFailure(o)
                val entryPoint = ref as ScrollScope
                val target = distance
                val animationSpec = spec
                // The update lambda captures item and the scroll scope taken from ref.
                val update = RefUpdateLambda(1, item, entryPoint)
                // Set before the call, so a resume after suspension enters branch 1.
                label = 1
                if (UiAnimator.animate(0.0f, target, 0.0f, animationSpec, update, this) == suspended) return suspended
            }
            1 -> CoroutineHelpers.throwOnFailure(o)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
