// Stand-in for androidx.compose.foundation.lazy.LazyListState (shrunk z.k0).
package z

typealias k0 = androidx.compose.foundation.lazy.LazyListState
