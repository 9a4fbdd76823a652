// Stand-in for androidx.compose.ui.platform.UriHandler (shrunk v1.y2_2).
package v1

typealias y2_2 = androidx.compose.ui.platform.UriHandler
