package app.ui3

import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * Runs until the channel is closed or the enclosing scope is cancelled.
 */
internal suspend fun CoroutineScope.collectTargets(
    channel: Channel<Any?>,
    animatable: Animatable,
    animSpec: State<AnimationSpec>,
    finishedListener: State<((Any?) -> Unit)?>
) {
    for (target in channel) {
        // If there's more than one unconsumed target value, we should drop the previous target
        // values and only process last one in the queue. Here we just check if there's more
        // target value in the channel.
        val newTarget = channel.tryReceive().getOrNull() ?: target
        launch {
            animatable.animateTo(newTarget, animSpec.value)
            // The listener is read only after animateTo returns, so a listener replaced
            // mid-animation is the one called.
            finishedListener.value?.invoke(animatable.value)
        }
    }
}
