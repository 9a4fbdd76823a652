package lazyaccess

import androidx.navigation.NavBackStackEntry

/** Reads a lazily found back stack entry ([entry]): kind 22 its view model store, any other kind its creation extras. */
class LazyLambda(val entry: Lazy<*>, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val backStackEntry = entry.value as NavBackStackEntry
        return if (kind == 22) backStackEntry.viewModelStore else backStackEntry.defaultViewModelCreationExtras
    }
}
