package options

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Text

// Grid content of OptionGrid: one cell a option, showing its text. kind is the decompiled lambda's switch index.
class OptionGridContent(@Suppress("unused") private val kind: Int, private val options: List<*>) : Function1<LazyGridScope, Unit> {
    override fun invoke(scope: LazyGridScope) {
        scope.items(options.size) { index -> Text(options[index].toString()) }
    }
}
