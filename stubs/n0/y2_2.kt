// Stands for androidx.compose.runtime.SnapshotMutableStateImpl (shrunk n0.y2_2); the library class
// is internal, so its interface MutableState is named, with the value type Any?.
package n0

typealias y2_2 = androidx.compose.runtime.MutableState<Any?>
