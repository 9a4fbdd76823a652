// Stands for hilt-navigation-fragment's factory producer of hiltNavGraphViewModels (shrunk ae.r_2): the
// activity's default factory, which is the app's Hilt factory.
package ae

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry

class r_2(private val fragment: Fragment, private val entry: Lazy<NavBackStackEntry>, private val kind: Int) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
