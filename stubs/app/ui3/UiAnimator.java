// Stand-in for Compose animation-core's SuspendAnimationKt under its shrunk name app.ui3.UiAnimator: animate is
// animate(initialValue, targetValue, initialVelocity, animationSpec, block) in its compiled form.
package app.ui3;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class UiAnimator {
    private UiAnimator() {}

    /** Runs the animation, handing block each frame's value and velocity; returns COROUTINE_SUSPENDED while it runs. */
    public static Object animate(float initialValue, float targetValue, float initialVelocity, AnimationSpec<Float> spec,
            Function2<? super Float, ? super Float, Unit> block, Continuation<? super Unit> continuation) {
        return SuspendAnimationKt.animate(initialValue, targetValue, initialVelocity, spec, block, continuation);
    }
}
