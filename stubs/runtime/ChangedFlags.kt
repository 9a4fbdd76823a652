// Stands for Compose runtime's updateChangedFlags under the renamed runtime package the decompiled screens
// name (runtime.ChangedFlags.updateChangedFlags), handing on to the real function.
package runtime

object ChangedFlags {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
