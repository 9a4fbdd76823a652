// Stand-in for the Compose runtime's invalidApplier(): a layout emitted outside a UI applier fails.
package uisupport

object UiHelpers {
    @JvmStatic fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
