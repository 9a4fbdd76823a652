package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.NavHostFragment

/** Finds the back stack entry of the navigation graph [graphId] that holds [fragment]. */
class NavigationLambda(val fragment: Fragment, val graphId: Int, val kind: Int) : () -> NavBackStackEntry {
    override fun invoke(): NavBackStackEntry = NavHostFragment.findNavController(fragment).getBackStackEntry(graphId)
}
