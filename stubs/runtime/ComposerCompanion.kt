// Stands for the Compose runtime's Composer companion: empty is Composer.Empty, the slot nothing was remembered in.
package runtime

object ComposerCompanion {
    @JvmField val empty: Any = androidx.compose.runtime.Composer.Empty
}
