/*
 * Holds one animation for its owner: a start and target value, the animation built from them with
 * the converter and spec, and the current value, which starts at from and is exposed as read-only
 * State.
 */
package app.ui3

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

class AnimatedState(
    val owner: Animations,
    from: Comparable<*>,
    to: Comparable<*>,
    val typeConverter: TwoWayConverter,
    animSpec: AnimationSpec
) : State<Any?> {
    var finished = false
    var needsUpdate = false
    var startTime: Long = 0L

    var from: Any? = from
    var to: Any? = to

    val valueState: MutableState<Any?> = mutableStateOf(from, structuralEqualityPolicy())

    var animation = TargetAnimation(animSpec, typeConverter, this.from, this.to, null)

    override val value: Any?
        get() = valueState.value
}
