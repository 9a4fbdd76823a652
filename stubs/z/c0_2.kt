// Stand-in for androidx.compose.foundation.lazy.LazyListScope (shrunk z.c0_2).
package z

typealias c0_2 = androidx.compose.foundation.lazy.LazyListScope
