// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (shrunk v1.u2_2).
package v1

typealias u2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
