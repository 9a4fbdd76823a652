// Stand-in for androidx.compose.foundation.ScrollState under the name the bid pickers give it: submit is
// ScrollState.scrollTo, on the state or through the class.
package app.compose.lambda

import androidx.compose.foundation.ScrollState

typealias BidSubmitter = ScrollState

/** ScrollState.scrollTo(value) */
suspend fun ScrollState.submit(value: Int): Float = scrollTo(value)

/** ScrollState.scrollTo(value) on the given state */
suspend fun ScrollState.Companion.submit(state: ScrollState, value: Int): Float = state.scrollTo(value)
