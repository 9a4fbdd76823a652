// Stand-in for Compose runtime's RecomposeScopeImpl.kt under the renamed package app.runtime: its
// updateChangedFlags, handed on to the runtime's own.
package app.runtime

object RecomposeScopeImpl {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
