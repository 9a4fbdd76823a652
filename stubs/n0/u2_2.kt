// Stands for androidx.compose.runtime.SnapshotMutableIntStateImpl (shrunk n0.u2_2); the library
// class is internal, so its interface MutableIntState is named.
package n0

typealias u2_2 = androidx.compose.runtime.MutableIntState
