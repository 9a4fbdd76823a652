// Stand-in name for Compose's structuralEqualityPolicy(): the snapshot policy under which a state changes only when the new value is not == the old.
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object StructuralPolicy : SnapshotMutationPolicy<Any?> by structuralEqualityPolicy()
