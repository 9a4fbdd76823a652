// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under the name the decompiled grid callers give it.
package lazygrid

typealias GridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
