// Stand-in for Compose's LazyGridScope.items(count, key, span, contentType, itemContent) as the decompiled
// grid callers call it (lazygrid.LayoutHelpers.items(scope, count, key, itemContent, mask)): hands on to a0.h_2.c;
// updateKeyHash sets a layout node's composite key hash (a0.h_2.z).
package lazygrid
import androidx.compose.foundation.lazy.grid.LazyGridScope

object LayoutHelpers {
    @JvmStatic
    fun items(scope: LazyGridScope, count: Int, key: Function1<*, *>?, itemContent: Any, mask: Int) =
        a0.h_2.c(scope, count, key, itemContent, mask)

    @JvmStatic
    fun updateKeyHash(value: Int, composer: Any?, key: Int, setter: Function2<*, *, Unit>) = a0.h_2.z(value, composer, key, setter)
}
