// Stand-in for androidx.compose.ui.layout.MeasureResult (shrunk s1.o0_2).
package s1

typealias o0_2 = androidx.compose.ui.layout.MeasureResult
