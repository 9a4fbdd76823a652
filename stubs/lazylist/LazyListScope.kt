// Stands for androidx.compose.foundation.lazy.LazyListScope (named in package lazylist by UiUtils).
package lazylist

typealias LazyListScope = androidx.compose.foundation.lazy.LazyListScope
