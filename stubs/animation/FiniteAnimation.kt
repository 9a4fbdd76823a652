// Stands for androidx.compose.animation.core.FiniteAnimationSpec of a Float (named animation.FiniteAnimation by
// the decompiled ledger code).
package animation

typealias FiniteAnimation = androidx.compose.animation.core.FiniteAnimationSpec<Float>
