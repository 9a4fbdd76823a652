// Stand-in for androidx.compose.foundation.layout.Arrangement.Vertical (shrunk y.c_2).
package y

typealias c_2 = androidx.compose.foundation.layout.Arrangement.Vertical
