// Stand-in for androidx.compose.foundation.layout.PaddingValues (shrunk y.v0_2).
package y

typealias v0_2 = androidx.compose.foundation.layout.PaddingValues
