// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under another shrunk name (x0.v_2), as
// its callers hold it: without a type argument.
package x0

typealias v_2 = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
