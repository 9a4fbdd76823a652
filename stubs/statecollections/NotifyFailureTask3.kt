// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap under a shrunk name (statecollections.NotifyFailureTask3),
// as its caller holds it: made with no arguments and no type arguments.
package statecollections

typealias NotifyFailureTask3 = androidx.compose.runtime.snapshots.SnapshotStateMap<Any?, Any?>
