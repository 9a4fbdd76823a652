package tyres

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.tyres.R
import com.brisaza.tyres.model.TyresTotalStats

// Card content of the tyre totals: kind 0 the total spendings (the full-width card), 1 the total discount and
// 2 the transaction count (the two cells of the row under it).
class TyreStatsContent(private val stats: TyresTotalStats, private val kind: Int) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        val ui: @Composable () -> Unit = {
            val label = when (kind) {
                0 -> R.string.total_amount
                1 -> R.string.discount
                else -> R.string.transactions
            }
            val value = when (kind) {
                0 -> stats.totalSpendings
                1 -> stats.totalDiscountValue
                else -> stats.totalTransactionCount
            }
            Column(Modifier.padding(12.dp)) {
                Text(stringResource(label))
                Text(value.toString())
            }
        }
        @Suppress("UNCHECKED_CAST")
        (ui as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
