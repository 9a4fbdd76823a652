// Stand-in for androidx.compose.ui.text.input.VisualTransformation under its shrunk name.
package h2

typealias m0_2 = androidx.compose.ui.text.input.VisualTransformation
