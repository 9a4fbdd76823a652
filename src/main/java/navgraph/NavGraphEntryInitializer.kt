package navgraph

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

/** The back stack entry of the navigation graph [graphId] that holds [fragment], for view models scoped to that graph. */
class NavGraphEntryInitializer(private val fragment: Fragment, private val graphId: Int, private val variant: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(graphId)
}
