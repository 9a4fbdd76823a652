// Stand-in for androidx.compose.ui.platform.AndroidUriHandler (shrunk v1.k1_2).
package v1

typealias k1_2 = androidx.compose.ui.platform.AndroidUriHandler
