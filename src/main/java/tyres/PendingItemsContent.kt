package tyres

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.Text
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.di2.ComposeCoroutineUtils
import com.brisaza.tyres.R
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.model.TyresTotalStats

// Lazy list content of the tyres screen: the totals (card and row) with the "pending" heading first, then one
// card per tyre item. kind is the decompiled lambda's switch index and selects nothing here.
class PendingItemsContent(
    private val items: List<*>,
    private val stats: TyresTotalStats,
    private val isPending: Boolean,
    private val onItemClick: () -> Unit,
    @Suppress("unused") private val kind: Int,
) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.item {
            val composer = n0.r_2.wrap(currentComposer)
            ComposeCoroutineUtils.TyreStatsCard(stats, composer, 0)
            ComposeCoroutineUtils.TyreStatsRow(stats, composer, 0)
            Text(stringResource(R.string.pending))
        }
        scope.items(items.size) { index ->
            ComposeCoroutineUtils.TyresItemRow(isPending, items[index] as TyresDataItems, onItemClick)
        }
    }
}
