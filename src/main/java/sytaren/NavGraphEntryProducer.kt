package sytaren

import androidx.navigation.NavBackStackEntry

/** A graph-scoped view model's store (even variants) or creation extras (odd variants), from the graph's back stack entry. */
class NavGraphEntryProducer<T>(private val entry: Lazy<NavBackStackEntry>, private val variant: Int) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T = (if (variant % 2 == 0) entry.value.viewModelStore else entry.value.defaultViewModelCreationExtras) as T
}
