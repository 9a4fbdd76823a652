package app.ui5

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The polygon step's launched effect (AnimatedPolygonContent): starts the delayed sequence of the two
 * callbacks in the captured scope, as LaunchScopedJob does, so it outlives the effect's own coroutine.
 */
class ComposerEffect(
    @JvmField val scope: CoroutineScope,
    @JvmField val onFirst: () -> Any?,
    @JvmField val onSecond: () -> Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(effectScope: CoroutineScope) {
        scope.launch(block = DelayedSequenceCoroutine(onFirst, onSecond))
    }
}
