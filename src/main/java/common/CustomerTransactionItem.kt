package common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import com.brisaza.ledgercommon.reports.model.CustomerReportTransaction

// One row of the customer report's entries.

/** The entry's date and note, what was got and given in it, and the balance after it. */
@Composable
fun CustomerTransactionItem(transaction: CustomerReportTransaction) {
    Column(Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 8.dp)) {
        Text("${transaction.transactionDate.orEmpty().take(10)}  ${transaction.note}")
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("${stringResource(R.string.you_got)}: ${transaction.customerReceive}")
            Text("${stringResource(R.string.you_gave)}: ${transaction.customerGave}")
            Text("${stringResource(R.string.total_balance)}: ${transaction.balance}")
        }
    }
}
