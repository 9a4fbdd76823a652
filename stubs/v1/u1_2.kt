// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController (shrunk v1.u1_2).
package v1

typealias u1_2 = androidx.compose.ui.platform.SoftwareKeyboardController

/** The shrunk name of SoftwareKeyboardController.hide(). */
fun u1_2.a() = hide()
