// Stand-in for androidx.compose.foundation.layout.ColumnScope (shrunk y.w_2).
package y

typealias w_2 = androidx.compose.foundation.layout.ColumnScope
