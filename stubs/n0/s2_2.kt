// Stands for androidx.compose.runtime.SnapshotMutableFloatStateImpl (shrunk n0.s2_2); the library
// class is internal, so its interface MutableFloatState is named.
package n0

typealias s2_2 = androidx.compose.runtime.MutableFloatState
