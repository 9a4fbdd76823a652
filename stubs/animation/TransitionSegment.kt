// Stands for androidx.compose.animation.core.Transition.Segment over the enter/exit states (named
// animation.TransitionSegment by the decompiled ledger code).
package animation

typealias TransitionSegment = androidx.compose.animation.core.Transition.Segment<androidx.compose.animation.EnterExitState>
