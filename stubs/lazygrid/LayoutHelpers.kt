// Stand-in for Compose's LazyGridScope.items(count, key, span, contentType, itemContent) as the decompiled
// grid callers call it (lazygrid.LayoutHelpers.items(scope, count, key, itemContent, mask)): hands on to a0.h_2.c.
package lazygrid

object LayoutHelpers {
    @JvmStatic
    fun items(scope: GridScope, count: Int, key: Function1<*, *>?, itemContent: Any, mask: Int) =
        a0.h_2.c(scope, count, key, itemContent, mask)
}
