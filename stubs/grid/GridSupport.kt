// Stand-in for the lazy grid's items(count, key, itemContent) as decompiled callers make it: a static call taking the
// scope first and a defaults mask; it hands on to a0.h_2.c, the same call under its shrunk name.
package grid

import androidx.compose.foundation.lazy.grid.LazyGridScope

object GridSupport {
    @JvmStatic fun items(scope: LazyGridScope, count: Int, key: Function1<*, *>?, itemContent: Any, mask: Int) =
        a0.h_2.c(scope, count, key, itemContent, mask)
}
