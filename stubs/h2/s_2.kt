// Stand-in for androidx.compose.ui.text.input.OffsetMapping under its shrunk name.
package h2

typealias s_2 = androidx.compose.ui.text.input.OffsetMapping
