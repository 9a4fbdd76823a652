// Stand-in for androidx.compose.ui.layout.SubcomposeMeasureScope (shrunk s1.l1_2).
package s1

typealias l1_2 = androidx.compose.ui.layout.SubcomposeMeasureScope
