// Stand-in for androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical (shrunk y.d_2).
package y

typealias d_2 = androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical
