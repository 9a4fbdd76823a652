package account.profile.lambdas

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.NavBackStackEntry

// Looks up the back stack entry of a graph for a graph-scoped view model.
internal class BackStackEntryLookup(
    private val fragment: Fragment,
    private val graphId: Int,
    private val kind: Int,
) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = fragment.findNavController().getBackStackEntry(graphId)
}
