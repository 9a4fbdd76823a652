package producers

import androidx.navigation.NavBackStackEntry

/**
 * Supplies a graph-scoped view model's owner parts from a lazily resolved back stack entry, as the
 * digitize screen passes them: an even kind (26, 28) gives the view model store, an odd kind (27, 29)
 * the default creation extras.
 */
class LazyEntryProducer(private val lazyEntry: Lazy<*>, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val entry = lazyEntry.value as NavBackStackEntry
        return if (kind % 2 == 0) entry.viewModelStore else entry.defaultViewModelCreationExtras
    }
}
