package app.ledger.compose

import androidx.compose.animation.core.AnimationEndReason
import androidx.compose.ui.unit.IntSize
import kotlinx.coroutines.CoroutineScope

// Animates to the target size and reports start and end size once the animation finished.
class LoadStateCollector(
    val receiver: AnimData,
    val result: IntSize,
    val observer: SizeAnimationNode
) : suspend (CoroutineScope) -> Unit {
    /**
     * The listener gets the start size and the reached size only when the animation runs to its
     * end. An animation that stops at a bound or is cancelled reports nothing.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        val animationResult = receiver.anim.animateTo(result, observer.animationSpec)
        if (animationResult.endReason == AnimationEndReason.Finished) {
            observer.listener?.invoke(receiver.startSize, animationResult.endState.value)
        }
    }
}
