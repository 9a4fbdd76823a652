// Stand-in for a shrunk helper class that merges the Compose runtime's invalidApplier() (a layout emitted
// outside a UI applier fails) and Navigation's Fragment.findNavController.
package uisupport

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

object UiHelpers {
    @JvmStatic fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    /** The nav controller of [fragment] (the trip filters look up their graph through it). */
    @JvmStatic fun findNavController(fragment: Fragment): NavController = app.screens.LedgerScreensHelpers.findNavController(fragment)
}
