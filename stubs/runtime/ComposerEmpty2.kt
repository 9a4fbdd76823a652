// Stands for androidx.compose.runtime.Composer.Empty (the marker of an empty remembered slot) under the renamed
// runtime package.
package runtime

object ComposerEmpty2 {
    @JvmField val Empty: Any = androidx.compose.runtime.Composer.Empty
}
