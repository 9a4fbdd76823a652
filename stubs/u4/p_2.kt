@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
// Stand-in for androidx.navigation.NavBackStackEntryState (shrunk u4.p_2), the saved form of a back stack entry.
package u4

typealias p_2 = androidx.navigation.NavBackStackEntryState
