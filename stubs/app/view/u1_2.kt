// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under its shrunk name app.view.u1_2.
package app.view

typealias u1_2 = androidx.compose.ui.platform.SoftwareKeyboardController

/** The shrunk name of SoftwareKeyboardController.hide(). */
fun u1_2.a() = hide()
