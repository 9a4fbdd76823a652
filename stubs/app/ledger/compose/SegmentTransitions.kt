// Stands for Transition.Segment's isTransitioningTo in the static form the decompiled ledger code calls it
// (segment, initial, target): hands on to the segment's own member.
package app.ledger.compose

import androidx.compose.animation.core.Transition

fun <S> Transition.Segment<S>.isTransitioningTo(initial: S, target: S): Boolean =
    with(this) { initial isTransitioningTo target }
