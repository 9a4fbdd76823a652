package navgraphstore

import androidx.navigation.NavBackStackEntry

/**
 * Store and extras producer of a view model scoped to a navigation graph: [kind] 23 and 27 gives the back stack
 * entry's view model store, 0, 24 and 28 its default creation extras.
 */
internal class NavGraphLambda(private val backStackEntry: Lazy<NavBackStackEntry>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        23, 27 -> backStackEntry.value.viewModelStore
        else -> backStackEntry.value.defaultViewModelCreationExtras
    }
}
