// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList (shrunk x0.y_2).
package x0

typealias y_2<T> = androidx.compose.runtime.snapshots.SnapshotStateList<T>
