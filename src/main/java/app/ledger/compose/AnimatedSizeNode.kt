/*
 * Reports a layout size that animates toward the size the child took in the latest lookahead pass,
 * while the child itself is measured and placed at once. The lookahead pass records its
 * constraints and the child's size in fields that the following main pass reads, so the animation
 * target only differs from the child's own size once a lookahead pass has run. The animation state
 * sits in a state holder with a never-equal policy, so every write counts as a change. A launched
 * coroutine drives the Animatable and calls onSizeChanged with the start and end sizes when it
 * finishes.
 */
package app.ledger.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.constrain
import kotlinx.coroutines.launch

/**
 * Layout node that measures its child against the lookahead constraints and
 * animates its own size towards the lookahead size.
 */
class AnimatedSizeNode(
  var animationSpec: FiniteAnimationSpec<IntSize>,
  var onSizeChanged: (IntSize, IntSize) -> Unit,
) : SizeModifierBase() {
  /**
   * Null until the first main pass creates it; onReset sets it back to null.
   */
  private val animatedSizeState =
    mutableStateOf<AnimatedSizeState?>(null, neverEqualPolicy())
  // Holds the "no lookahead size recorded" marker until a lookahead pass runs.
  private var lookaheadSize = androidx.compose.animation.a_2.a
  private var lastConstraints = Constraints()
  /**
   * Guards lastConstraints, which holds only a default value until a lookahead pass stores real
   * constraints.
   */
  private var hasLookaheadConstraints = false

  override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
    val childConstraints =
      if (isLookingAhead) {
        lastConstraints = constraints
        hasLookaheadConstraints = true
        constraints
      } else {
        // The main pass measures the child under the lookahead constraints, so the child gets the
        // same size in both passes.
        if (hasLookaheadConstraints) lastConstraints else constraints
      }
    val placeable = measurable.measure(childConstraints)
    val measuredSize = IntSize(placeable.width, placeable.height)
    val size =
      if (isLookingAhead) {
        lookaheadSize = measuredSize
        measuredSize
      } else {
        // With no lookahead size recorded, the target is the child's own size, and the node then
        // only follows the child.
        val lookAheadSize =
          if (lookaheadSize != androidx.compose.animation.a_2.a) lookaheadSize else measuredSize
        val state = animatedSizeState.value
        val targetState =
          if (state != null) {
            // A new animation starts only when the target changes. For example, if the target is
            // 100x40 and lookahead now gives 100x80, the current animated value becomes startSize
            // and the animation runs to 100x80. Repeated passes with the same target launch
            // nothing.
            if (lookAheadSize != state.animatable.targetValue) {
              state.startSize = state.animatable.value
              // A later animateTo on the same Animatable interrupts this one, so an interrupted
              // coroutine never reaches onSizeChanged.
              coroutineScope.launch {
                state.animatable.animateTo(lookAheadSize, animationSpec)
                onSizeChanged(state.startSize, lookAheadSize)
              }
            }
            state
          } else {
            // The first main pass starts at the target with nothing running, using 1x1 as the
            // visibility threshold.
            AnimatedSizeState(
              Animatable(lookAheadSize, IntSize.VectorConverter, IntSize(1, 1)),
              lookAheadSize,
            )
          }
        animatedSizeState.value = targetState
        // The animated value is clamped into the incoming constraints, so 120x50 under a maxWidth
        // of 100 is reported as 100x50.
        constraints.constrain(targetState.animatable.value)
      }
    val width = size.width
    val height = size.height
    val w = width.toInt()
    val h = height.toInt()
    return layout(
      w,
      h,
      emptyMap(),
      { placeable.placeRelative(0, 0) },
    )
  }

  override fun reset() {
    lookaheadSize = androidx.compose.animation.a_2.a
    hasLookaheadConstraints = false
  }

  override fun onReset() {
    animatedSizeState.value = null
  }
}
