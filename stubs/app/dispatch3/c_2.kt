// Stand-in for androidx.compose.foundation.lazy.LazyItemScope under its shrunk name.
package app.dispatch3

typealias c_2 = androidx.compose.foundation.lazy.LazyItemScope
