package support

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** Navigation lookups that the sheets' decompiled actions call. */
object UiSupport {
    /** The navigation controller of the host that holds [fragment]. */
    fun navController(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)

    /** The same controller, read through [NavLookup] as the digitize screen's view model lookups call it. */
    fun findNavController(fragment: Fragment) = NavLookup(navController(fragment))

    /** A layout emitted outside a UI applier fails (the Compose runtime's invalidApplier). */
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")

    class NavLookup(val controller: NavController) {
        fun currentGraph() = controller.graph
    }
}
