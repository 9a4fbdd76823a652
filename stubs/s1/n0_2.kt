// Stand-in for androidx.compose.ui.layout.MeasurePolicy (shrunk s1.n0_2).
package s1

typealias n0_2 = androidx.compose.ui.layout.MeasurePolicy
