package account.profile.lambdas

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

// The Hilt factory of a view model scoped to a back stack entry.
internal class ViewModelFactorySupplier(
    private val fragment: Fragment,
    private val entry: Lazy<*>,
    private val kind: Int,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        q5.j0.U0(fragment.requireActivity(), (entry.value as NavBackStackEntry).defaultViewModelProviderFactory)
}
