// Stands for androidx.compose.runtime.StructuralEqualityPolicy (shrunk n0.o3_2); a is its instance,
// the policy that structuralEqualityPolicy() gives.
package n0

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

object o3_2 {
    @JvmField
    val a: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}
