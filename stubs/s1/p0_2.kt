// Stand-in for androidx.compose.ui.layout.MeasureScope (shrunk s1.p0_2).
package s1

typealias p0_2 = androidx.compose.ui.layout.MeasureScope
