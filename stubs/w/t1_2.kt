// Stand-in for androidx.compose.foundation.gestures.ScrollScope (shrunk w.t1_2).
package w

typealias t1_2 = androidx.compose.foundation.gestures.ScrollScope
