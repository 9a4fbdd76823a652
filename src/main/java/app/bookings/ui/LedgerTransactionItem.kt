package app.bookings.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R

/**
 * A ledger entry's row in a trip's ledger list: the ledger's icon
 * ([impsIsSuccess]) and [title], the texts under it, marks for its attachments and note, and the amount in
 * red for an expense or liability, green otherwise. A tap runs [canDismiss].
 */
@Composable
fun LedgerTransactionItem(
    accountType: String?,
    title: String,
    bottomLeftText: String,
    bottomRightText: String,
    transactionAmount: Int,
    hasRemarks: Boolean,
    hasNotes: Boolean,
    impsIsSuccess: Int,
    canDismiss: () -> Unit,
) {
    val payable = accountType == "EXPENSE" || accountType == "LIABILITY"
    Row(Modifier.fillMaxWidth().clickable { canDismiss() }.padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
        Image(painterResource(impsIsSuccess), contentDescription = null, modifier = Modifier.size(32.dp))
        Column(Modifier.weight(1f).padding(horizontal = 8.dp)) {
            Text(title)
            Row {
                Text(bottomLeftText, Modifier.weight(1f))
                Text(bottomRightText)
            }
            if (hasRemarks) Text(stringResource(R.string.attachments))
            if (hasNotes) Text(stringResource(R.string.note))
        }
        Text(transactionAmount.toString(), color = colorResource(if (payable) R.color.red_color else R.color.green_color))
    }
}
