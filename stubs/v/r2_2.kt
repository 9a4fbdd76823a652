// Stand-in for androidx.compose.foundation.ScrollState (shrunk v.r2_2).
package v

typealias r2_2 = androidx.compose.foundation.ScrollState
