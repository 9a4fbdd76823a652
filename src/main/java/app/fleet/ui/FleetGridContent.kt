/*
 * Fills a lazy grid with one cell per element of items. Each cell is drawn by FleetItemContent, as
 * a driver in mode 0 or as a vehicle in any other mode.
 */
package app.fleet.ui

import app.ledger.compose.ListItemLambda
import com.brisaza.fleet.view.FleetFragment
import androidx.compose.foundation.lazy.grid.LazyGridScope

class FleetGridContent(
    private val items: List<Any>,
    private val fragment: FleetFragment,
    private val callback: (Any?, Any?) -> Unit,
    private val mode: Int,
) : (LazyGridScope) -> Unit {
    fun buildGrid(grid: LazyGridScope) {
        when (mode) {
            // The branches differ only in the ListItemLambda variant, the item mode and the
            // numeric key given to v0.d_2. The count is always items.size, so an empty list adds
            // no cells.
            0 -> a0.h_2.c(
                grid,
                items.size,
                ListItemLambda(9, items),
                v0.d_2(FleetItemContent(items, fragment, callback, mode = 0), true, 1193228571),
                12,
            )
            else -> a0.h_2.c(
                grid,
                items.size,
                ListItemLambda(10, items),
                v0.d_2(FleetItemContent(items, fragment, callback, mode = 1), true, 82360917),
                12,
            )
        }
    }

    override fun invoke(grid: LazyGridScope) = buildGrid(grid)
}
