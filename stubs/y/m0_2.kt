// Stand-in for androidx.compose.foundation.layout.IntrinsicSize (shrunk y.m0_2).
package y

typealias m0_2 = androidx.compose.foundation.layout.IntrinsicSize
