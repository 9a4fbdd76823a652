package viewmodelfactory

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

/**
 * Factory producer of a view model scoped to a navigation graph: the activity's default factory (the app's
 * Hilt factory, as hiltNavGraphViewModels uses it), whatever [kind].
 */
internal class ViewModelFactoryLambda(
    private val fragment: Fragment,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
