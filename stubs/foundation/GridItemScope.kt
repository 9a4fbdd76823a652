// Stands for Compose's LazyGridItemScope under the renamed package the decompiled grid items name.
package foundation

typealias GridItemScope = androidx.compose.foundation.lazy.grid.LazyGridItemScope
