// Stand-in for androidx.compose.ui.layout.Measurable (shrunk s1.m0_2).
package s1

typealias m0_2 = androidx.compose.ui.layout.Measurable
