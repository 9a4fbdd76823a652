// Stand-in for androidx.compose.foundation.lazy.grid.LazyGridScope under the readable name decompiled callers give it.
package grid

typealias GridScope = androidx.compose.foundation.lazy.grid.LazyGridScope
