// Stand-in for androidx.compose.foundation.lazy.LazyItemScope (shrunk z.c_2).
package z

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
