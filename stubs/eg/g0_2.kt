// Stands for hilt-navigation-fragment's store and extras producers of hiltNavGraphViewModels (shrunk eg.g0_2):
// kind 16 gives the graph entry's ViewModelStore, any other kind its default CreationExtras.
package eg

import androidx.navigation.NavBackStackEntry

class g0_2(private val entry: Lazy<NavBackStackEntry>, private val kind: Int) : () -> Any {
    override fun invoke(): Any = if (kind == 16) entry.value.viewModelStore else entry.value.defaultViewModelCreationExtras
}
