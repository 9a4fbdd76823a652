// Stand-in for androidx.navigation.PopUpToBuilder (shrunk u4.x0_2).
package u4

typealias x0_2 = androidx.navigation.PopUpToBuilder
