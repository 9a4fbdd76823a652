// Stand-in for androidx.compose.foundation.gestures.ScrollableState (shrunk w.h2_2).
package w

typealias h2_2 = androidx.compose.foundation.gestures.ScrollableState
