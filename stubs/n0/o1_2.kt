// Stands for androidx.compose.runtime.ParcelableSnapshotMutableState (shrunk n0.o1_2), the
// MutableState that mutableStateOf makes; the library class is internal, so its interface is named.
package n0

typealias o1_2 = androidx.compose.runtime.MutableState<Any?>
