@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ledger.ui2

/**
 * The keys of a lazy list's items from [keysStartIndex] on, as LazyLayoutFiller fills them:
 * keys[i] is the key of item keysStartIndex + i.
 */
class KeyIndexMap(val keysStartIndex: Int, size: Int) {
    val keys = arrayOfNulls<Any>(size)
}

/** An interval of a lazy layout's content with its first index and size (the layout library's own). */
typealias IndexedInterval = androidx.compose.foundation.lazy.layout.IntervalList.Interval<*>

/** A lazy layout interval's content, with its key factory. */
typealias KeyedInterval = androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent.Interval
