package loanbook

import androidx.navigation.NavBackStackEntry

/**
 * Store and extras producer of a view model scoped to a navigation graph: [kind] 1, 7 and 28 gives the back stack
 * entry's view model store, 2, 8 and 29 its default creation extras.
 */
internal class LoanBookLambda(private val backStackEntry: Lazy<NavBackStackEntry>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = when (kind) {
        1, 7, 28 -> backStackEntry.value.viewModelStore
        else -> backStackEntry.value.defaultViewModelCreationExtras
    }
}
