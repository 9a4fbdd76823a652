package app.ledger.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.unit.IntSize

/** A running size animation of AnimatedSizeNode and the size its latest animation started from. */
class AnimatedSizeState(
  val animatable: Animatable<IntSize, AnimationVector2D>,
  var startSize: IntSize,
)
