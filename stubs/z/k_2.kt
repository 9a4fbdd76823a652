// Stand-in for androidx.compose.foundation.lazy.LazyListScope (shrunk z.k_2).
package z

typealias k_2 = androidx.compose.foundation.lazy.LazyListScope
