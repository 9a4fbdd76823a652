package scroll

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

// Nested scrolling of the option grid: while collapsed (view more not pressed) the grid keeps every scroll
// delta for itself, so it does not scroll; expanded it lets scrolling pass as usual.
class ViewMoreScrollConnection(private val expanded: Boolean) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = if (expanded) Offset.Zero else available
}
