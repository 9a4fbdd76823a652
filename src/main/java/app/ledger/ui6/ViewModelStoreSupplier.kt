package app.ledger.ui6

import androidx.navigation.NavBackStackEntry

/**
 * The back-stack entry is resolved on first invoke, not when the supplier is built.
 */
class ViewModelStoreSupplier(private val viewModelProvider: Lazy<NavBackStackEntry>, private val variant: Int) :
    () -> Any {
    // Even variants up to 28 supply the entry's ViewModelStore, all others its default CreationExtras
    override operator fun invoke(): Any = if (variant in 0..28 && variant % 2 == 0) viewModelProvider.value.viewModelStore
    else viewModelProvider.value.defaultViewModelCreationExtras
}
