// Stand-in for androidx.compose.ui.platform.SoftwareKeyboardController under its shrunk name.
package app.view

typealias u2_2 = androidx.compose.ui.platform.SoftwareKeyboardController
