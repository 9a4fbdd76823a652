// Stand-in for androidx.compose.foundation.layout.RowScope (shrunk y.d1_2).
package y

typealias d1_2 = androidx.compose.foundation.layout.RowScope
