// Stand-in for androidx.compose.foundation.lazy.LazyListScope (shrunk z.k_2).
package z

typealias k_2 = androidx.compose.foundation.lazy.LazyListScope

/** Shrunk items(count, key, contentType, itemContent), as decompiled callers call it (callers import it). */
@Suppress("UNCHECKED_CAST")
fun k_2.l(count: Int, key: Any?, contentType: Any?, itemContent: Any) = items(
    count, key as ((Int) -> Any)?, contentType as? (Int) -> Any? ?: { null },
    itemContent as @androidx.compose.runtime.Composable androidx.compose.foundation.lazy.LazyItemScope.(Int) -> Unit,
)
