// Stand-in for androidx.navigation.NavHostController (shrunk u4.h0_2).
package u4

typealias h0_2 = androidx.navigation.NavHostController
