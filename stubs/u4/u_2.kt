// Stand-in for androidx.navigation.NavController (shrunk u4.u_2).
package u4

typealias u_2 = androidx.navigation.NavController
