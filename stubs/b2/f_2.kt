// Stand-in for androidx.compose.ui.text.AnnotatedString under its shrunk name.
package b2

typealias f_2 = androidx.compose.ui.text.AnnotatedString
