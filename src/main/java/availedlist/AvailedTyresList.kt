/*
 * Shows the totals block only when stats is present, then hands the items, the language flag and
 * the click handler unchanged to PendingTyresList, so the availed tab reuses that list.
 */
package availedlist

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.brisaza.tyres.model.TyresDataItems
import com.brisaza.tyres.model.TyresTotalStats
import pendinglist.PendingTyresList

/** The availed tab of the tyre discount screen: the totals, then the requests. */
@Composable
fun AvailedTyresList(isUrdu: Boolean, stats: TyresTotalStats?, items: List<Any>, onClick: (TyresDataItems) -> Unit) {
    Column {
        if (stats != null) {
            Column(Modifier.padding(12.dp)) {
                // Totals print as their raw values, with no labels or formatting.
                Text("${stats.totalTransactionCount}")
                Text("${stats.totalDiscountValue}")
                Text("${stats.totalSpendings}")
            }
        }
        PendingTyresList(isUrdu, items, onClick)
    }
}
