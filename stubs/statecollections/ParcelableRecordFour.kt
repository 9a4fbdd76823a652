// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under a shrunk name (statecollections.ParcelableRecordFour),
// as its caller holds it: made with no arguments and no type argument.
package statecollections

typealias ParcelableRecordFour = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
