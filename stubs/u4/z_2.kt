// Stand-in for androidx.navigation.NavDeepLink (shrunk u4.z_2).
package u4

typealias z_2 = androidx.navigation.NavDeepLink
