// Stand-in for androidx.navigation.NavController (shrunk u4.u_2).
package u4

typealias u_2 = androidx.navigation.NavController

/** Shrunk navigate(Uri): opens the deep link's destination. */
fun u_2.n(deepLink: android.net.Uri) = navigate(deepLink)
