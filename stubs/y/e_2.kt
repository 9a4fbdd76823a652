// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (shrunk y.e_2).
package y

typealias e_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
