// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridItemScope under its shrunk name.
package a0

typealias s_2 = androidx.compose.foundation.lazy.grid.LazyGridItemScope
