// Stand-in for androidx.compose.runtime.saveable.SaveableStateRegistryKt (shrunk w0.q_2): a is
// LocalSaveableStateRegistry.
package w0

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry

object q_2 {
    @JvmField
    val a: ProvidableCompositionLocal<SaveableStateRegistry?> = LocalSaveableStateRegistry
}
