// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under its shrunk name.
package a0

typealias f0_2 = androidx.compose.foundation.lazy.grid.LazyGridScope
