// Stand-in for androidx.compose.ui.text.TextLayoutResult under its shrunk name.
package b2

typealias f0_2 = androidx.compose.ui.text.TextLayoutResult
