// Stand-in for Compose foundation's ScrollExtensionsKt under its shrunk name app.motion.CaBridge: awaitMotion is
// ScrollableState.animateScrollBy(value, animationSpec) in its compiled form (receiver, value, spec, continuation).
package app.motion;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.ScrollExtensionsKt;
import androidx.compose.foundation.gestures.ScrollableState;
import kotlin.coroutines.Continuation;

public final class CaBridge {
    private CaBridge() {}

    /** Scrolls state by value with spec's animation; returns the distance scrolled, or COROUTINE_SUSPENDED. */
    public static Object awaitMotion(ScrollableState state, float value, AnimationSpec<Float> spec, Continuation<? super Float> continuation) {
        return ScrollExtensionsKt.animateScrollBy(state, value, spec, continuation);
    }
}
