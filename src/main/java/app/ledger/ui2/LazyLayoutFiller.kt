/*
 * Called once per interval, it records a key-to-index entry for each index where that interval
 * overlaps start..end. Each entry goes into both the cache map and source's key array.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ledger.ui2

import androidx.collection.MutableObjectIntMap
import androidx.compose.foundation.lazy.layout.getDefaultLazyLayoutKey as DefaultItemKey
import kotlin.jvm.internal.Lambda

class LazyLayoutFiller(
    val start: Int,
    val end: Int,
    val cache: MutableObjectIntMap<Any>,
    val source: KeyIndexMap
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val range = p1 as IndexedInterval
        val itemsProvider = (range.value as KeyedInterval).key
        val baseIndex = range.startIndex
        val from = kotlin.math.max(start, baseIndex)
        // Example: start 10, end 20 and an interval starting at 15 with 10 items give indices 15
        // to 20 and local positions 0 to 5. With no overlap, from exceeds to and nothing runs.
        val to = minOf(end, baseIndex + range.size - 1)
        for (index in from..to) {
            val itemKey = itemsProvider?.invoke(index - baseIndex)
            // intervals without their own key fall back to an index-based key
            val resolvedKey = itemKey ?: DefaultItemKey(index)
            cache[resolvedKey] = index
            source.keys[index - source.keysStartIndex] = resolvedKey
        }
        return Unit
    }
}
