// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal (shrunk y.f_2).
package y

typealias f_2 = androidx.compose.foundation.layout.Arrangement.Horizontal
