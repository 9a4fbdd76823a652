// Stand-in for androidx.navigation.NavBackStackEntry (shrunk u4.o_2).
package u4

typealias o_2 = androidx.navigation.NavBackStackEntry

/** The shrunk name of the entry's defaultViewModelProviderFactory. */
val o_2.w: androidx.lifecycle.ViewModelProvider.Factory get() = defaultViewModelProviderFactory
