// Stand-in for androidx.navigation.NavGraph (shrunk u4.f0_2).
package u4

typealias f0_2 = androidx.navigation.NavGraph
