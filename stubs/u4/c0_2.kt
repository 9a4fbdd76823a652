// Stand-in for androidx.navigation.NavDestination (shrunk u4.c0_2).
package u4

typealias c0_2 = androidx.navigation.NavDestination
