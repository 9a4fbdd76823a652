// Stand-ins: Compose animation-core's AnimationSpec, FiniteAnimationSpec, SpringSpec, TwoWayConverter, Animatable,
// spring() and VectorConverters under the raw (untyped) names that app.ui3's copy of animate*AsState uses.
@file:Suppress("UNCHECKED_CAST")

package app.ui3

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.VectorConverter
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

typealias AnimationSpec = androidx.compose.animation.core.AnimationSpec<Any?>
typealias FiniteAnimationSpec = androidx.compose.animation.core.FiniteAnimationSpec<Any?>
typealias DpAnimationSpec = androidx.compose.animation.core.AnimationSpec<Any?>
typealias SpringSpec = androidx.compose.animation.core.SpringSpec<Any?>
typealias TwoWayConverter = androidx.compose.animation.core.TwoWayConverter<Any?, AnimationVector>
typealias Animatable = androidx.compose.animation.core.Animatable<Any?, AnimationVector>

fun spring(visibilityThreshold: Any? = null): SpringSpec =
    androidx.compose.animation.core.spring(visibilityThreshold = visibilityThreshold)

val Animatable.state: State<Any?> get() = asState()

object VectorConverters {
    val dpConverter: TwoWayConverter = Dp.VectorConverter as TwoWayConverter
    val floatConverter: TwoWayConverter = Float.VectorConverter as TwoWayConverter
}

// InfiniteTransition and TargetBasedAnimation, under the names app.ui3's copy of its animation state uses.
typealias Animations = androidx.compose.animation.core.InfiniteTransition
typealias TargetAnimation = androidx.compose.animation.core.TargetBasedAnimation<Any?, AnimationVector>
