// Stand-in for androidx.compose.ui.text.input.FinishComposingTextCommand under its shrunk name.
package h2

typealias l_2 = androidx.compose.ui.text.input.FinishComposingTextCommand
