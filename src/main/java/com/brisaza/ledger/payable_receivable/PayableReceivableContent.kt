/*
 * Reads the payable and receivable sums and counters from selectedVehicleState, and pages the
 * entries from payableReceivableEntries. Each row shows the entity name, the start of its due date
 * and the amount still open. The header row places the two totals at opposite ends.
 */
package com.brisaza.ledger.payable_receivable

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.paging.compose.collectAsLazyPagingItems
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.common.R
import com.brisaza.ledgercommon.model.AccountEntryDtoList

// The payable/receivable screen, drawn from the cashbook view model's last load
// (getPayableReceivableTransactions): the payable and receivable totals, then the unsettled entries.
@Suppress("UNUSED_PARAMETER")
@Composable
fun ComposableContent(context: Context, cashbookViewModel: CashbookViewmodel, hideWhatsapp: Boolean) {
    val totals = cashbookViewModel.selectedVehicleState.value
    val entries = cashbookViewModel.payableReceivableEntries.collectAsLazyPagingItems()
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            Total(stringResource(R.string.payable), totals?.payables, totals?.payableCounter)
            Total(stringResource(R.string.receivable), totals?.receivables, totals?.receivableCounter)
        }
        Divider()
        // The paged items start out empty, so this message also shows until the first page has
        // arrived.
        if (entries.itemCount == 0) Text(stringResource(R.string.no_entries), Modifier.padding(16.dp))
        LazyColumn(Modifier.fillMaxSize()) {
            // Reading entries[index] lets paging load further pages as rows are reached. A null
            // placeholder, or an item of another type, draws nothing, not even a divider.
            items(entries.itemCount) { index ->
                val entry = entries[index] as? AccountEntryDtoList ?: return@items
                Row(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                    Column(Modifier.weight(1f)) {
                        Text(entry.entityName)
                        // At most the first ten characters of the due date string are shown; a
                        // shorter string appears whole.
                        Text(entry.dueDate.take(10), style = MaterialTheme.typography.caption)
                    }
                    // The open amount is amount minus settledAmount, grouped with no decimals in
                    // the default locale: 1500 with 250 settled gives 1,250, and 999.5 rounds to
                    // 1,000.
                    Text("%,.0f".format(entry.amount - entry.settledAmount), style = MaterialTheme.typography.subtitle1)
                }
                Divider()
            }
        }
    }
}

/**
 * Shows one total as its sum and count; for example, 12345.6 and 3 give "12,346 (3)", and a
 * missing sum or count shows as 0.
 */
@Composable
private fun Total(label: String, amount: Float?, count: Int?) {
    Column {
        Text(label, style = MaterialTheme.typography.body2)
        Text("%,.0f".format(amount ?: 0f) + " (" + (count ?: 0) + ")", style = MaterialTheme.typography.h6)
    }
}
