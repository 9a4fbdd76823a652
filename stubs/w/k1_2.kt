// Stand-in for androidx.compose.foundation.gestures.Orientation (shrunk w.k1_2).
package w

typealias k1_2 = androidx.compose.foundation.gestures.Orientation
