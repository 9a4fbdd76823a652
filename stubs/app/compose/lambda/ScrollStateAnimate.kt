// Stand-in for ScrollState.animateScrollTo$default (ScrollState's static f under a shrunk name): animates
// the state to the value with the default animation.
package app.compose.lambda

import androidx.compose.foundation.ScrollState

/** ScrollState.animateScrollTo(value) on the given state */
suspend fun ScrollState.Companion.f(state: ScrollState, value: Int) = state.animateScrollTo(value)
