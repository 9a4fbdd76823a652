package account.profile.lambdas

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import navigation.BackStackEntry

// Looks up the back stack entry of a graph for a graph-scoped view model.
internal class BackStackEntryLookup(
    private val fragment: Fragment,
    private val graphId: Int,
    private val kind: Int,
) : () -> BackStackEntry {
    override fun invoke(): BackStackEntry = fragment.findNavController().getBackStackEntry(graphId)
}
