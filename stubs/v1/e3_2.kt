// Stand-in for androidx.compose.ui.platform.ViewConfiguration (shrunk v1.e3_2).
package v1

typealias e3_2 = androidx.compose.ui.platform.ViewConfiguration
