// Stand-in for androidx.navigation.NavOptionsBuilder (shrunk u4.l0).
package u4

typealias l0 = androidx.navigation.NavOptionsBuilder
