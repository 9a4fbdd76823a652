package settlement

import androidx.navigation.NavBackStackEntry

/**
 * Store and extras producer of a view model scoped to a navigation graph: [kind] 2 and 12 gives the back stack
 * entry's view model store, 3 and 13 its default creation extras.
 */
internal class SettlementLambda(private val backStackEntry: Lazy<NavBackStackEntry>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        2, 12 -> backStackEntry.value.viewModelStore
        else -> backStackEntry.value.defaultViewModelCreationExtras
    }
}
