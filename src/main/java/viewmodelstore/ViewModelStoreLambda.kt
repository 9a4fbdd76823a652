package viewmodelstore

import androidx.navigation.NavBackStackEntry

/**
 * Store and extras producer of a view model scoped to a navigation graph: [kind] 29 gives the back stack
 * entry's view model store, any other its default creation extras.
 */
internal class ViewModelStoreLambda(private val backStackEntry: Lazy<NavBackStackEntry>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        29 -> backStackEntry.value.viewModelStore
        else -> backStackEntry.value.defaultViewModelCreationExtras
    }
}
