// Stand-in for androidx.compose.ui.text.input.CommitTextCommand under its shrunk name.
package h2

typealias a_2 = androidx.compose.ui.text.input.CommitTextCommand
