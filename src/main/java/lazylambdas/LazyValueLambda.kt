package lazylambdas

import androidx.navigation.NavBackStackEntry

/**
 * Store and extras producer of the trip filters' view models, scoped to a navigation graph: [kind] 18 and 20
 * give the back stack entry's view model store, 19 and 21 its default creation extras.
 */
class LazyValueLambda(private val backStackEntry: Lazy<NavBackStackEntry>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        18, 20 -> backStackEntry.value.viewModelStore
        else -> backStackEntry.value.defaultViewModelCreationExtras
    }
}
