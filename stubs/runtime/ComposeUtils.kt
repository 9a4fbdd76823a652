// Stands for Compose runtime's updateChangedFlags under the renamed runtime package the decompiled shipment
// restart lambdas name (runtime.ComposeUtils.updateChangedFlags), handing on to the real function.
package runtime

object ComposeUtils {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
