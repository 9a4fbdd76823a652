package app.ui.cashbook

import androidx.fragment.app.Fragment
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

// The factory producer of a view model scoped to a navigation graph's back
// stack entry (CreateTransactionLambda hands it to the graph-scoped view model lookup beside the entry's store
// and extras): Hilt's factory over the host activity and that entry.
class NotesRouteHelper(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = HiltViewModelFactory(fragment.requireActivity(), backStackEntry.value)
}
