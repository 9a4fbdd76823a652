// Stand-in for androidx.navigation.NavOptions (shrunk u4.k0).
package u4

typealias k0 = androidx.navigation.NavOptions
