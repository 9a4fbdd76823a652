// Stand-in for androidx.compose.ui.platform.ViewConfiguration under its shrunk name.
package app.view

typealias e3_2 = androidx.compose.ui.platform.ViewConfiguration
