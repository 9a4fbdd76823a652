/*
 * Turns a target value that changes across recompositions into an animated State. Each composition
 * hands its target to a conflated channel, and one long-lived coroutine animates a remembered
 * Animatable toward the newest target. Spec and finish listener are read through updated state, so
 * changing them never restarts that coroutine.
 */
package app.ui3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.channels.Channel

/**
 * animateFloat compares against this by identity, so only this exact instance is swapped for a
 * spring that knows the threshold.
 */
val default: SpringSpec = spring()

@Suppress("UNCHECKED_CAST")
@Composable
fun animateDp(value: Dp, animSpec: DpAnimationSpec): State<Dp> {
    return animateValue(
        value,
        VectorConverters.dpConverter,
        animSpec,
        label = "DpAnimation",
        finishedListener = null
    ) as State<Dp>
}


@Suppress("UNCHECKED_CAST")
@Composable
fun animateFloat(value: Float,
                 animSpec: FiniteAnimationSpec = default,
                 finishedListener: ((Float) -> Unit)? = null) :
        State<Float> {
    // With a threshold set, animateValue also rebuilds any other SpringSpec whose threshold
    // differs, keeping its damping and stiffness.
    val visibilityThreshold = 0.01f
    val label = "FloatAnimation"
    // The shared default spring is replaced by one that knows the visibility threshold.
    val resolvedSpec: AnimationSpec = if (animSpec === default) {
        remember(visibilityThreshold) { spring(visibilityThreshold = visibilityThreshold) }
    } else {
        animSpec
    }
    return animateValue(
        value,
        VectorConverters.floatConverter,
        resolvedSpec,
        visibilityThreshold,
        label,
        finishedListener as ((Any?) -> Unit)?
    ) as State<Float>
}

@Composable
fun animateValue(
    targetValue: Any?,
    converter: TwoWayConverter,
    animSpec: AnimationSpec = remember { spring() },
    visibilityThreshold: Float? = null,
    label: String,
    finishedListener: ((Any?) -> Unit)? = null,
): State<Any?> {
    val holder: MutableState<State<Any?>?> = remember { mutableStateOf(null) }
    // Created once from the first target; later targets reach it only through the channel.
    val animatable = remember { Animatable(targetValue, converter, visibilityThreshold) }
    val listenerState = rememberUpdatedState(finishedListener)
    var spec = animSpec
    if (visibilityThreshold != null && spec is SpringSpec) {
        if (spec.visibilityThreshold != visibilityThreshold) {
            spec = SpringSpec(spec.dampingRatio, spec.stiffness, visibilityThreshold)
        }
    }
    val animSpecState = rememberUpdatedState(spec)
    // Conflated: if targets 1, 2 and 3 arrive before the collector runs, only 3 is kept.
    val channel = remember { Channel<Any?>(Channel.CONFLATED) }
    // Sends after each successful composition, so a discarded composition never starts an
    // animation.
    SideEffect { channel.trySend(targetValue) }
    LaunchedEffect(channel) {
        collectTargets(channel, animatable, animSpecState, listenerState)
    }

    return holder.value ?: animatable.state
}
