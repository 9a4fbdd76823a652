package owners

import androidx.navigation.NavBackStackEntry

/**
 * Supplies a graph-scoped view model's owner parts from a lazily resolved back stack entry, as the
 * loan form passes them: an odd kind (19) gives the view model store, an even kind (20) the
 * default creation extras.
 */
class StoreOwnerProducer(private val lazyOwner: Lazy<*>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val entry = lazyOwner.value as NavBackStackEntry
        return if (kind % 2 != 0) entry.viewModelStore else entry.defaultViewModelCreationExtras
    }
}
