// Stand-in for androidx.compose.foundation.lazy.LazyListScope under its shrunk name.
package app.dispatch3

typealias c0_2 = androidx.compose.foundation.lazy.LazyListScope
