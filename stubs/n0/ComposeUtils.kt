// Stands for androidx.compose.runtime.RecomposeScopeImplKt (named ComposeUtils in the shrunk package
// n0): updateChangedFlags.
package n0

object ComposeUtils {
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
