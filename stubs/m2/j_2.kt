// Stand-in for androidx.compose.ui.text.style.TextDecoration under its shrunk name.
package m2

typealias j_2 = androidx.compose.ui.text.style.TextDecoration
