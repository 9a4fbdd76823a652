/*
 * Lays out one entry as a full-width tappable card in three parts: a text column on the left,
 * optional icons, and a right-aligned column with the amount above the account type.
 */
package app.ledger.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.brisaza.ledgercommon.R

// One ledger entry of a listing: its title, party and detail line, the
// amount with its account type, and marks for attachments and a note; a tap runs onTransactionAction.
@Composable
fun EntryCard(
    accountType: String,
    title: String,
    detail: String,
    entityName: String,
    amount: Int,
    hasAttachments: Boolean,
    hasNote: Boolean,
    onTransactionAction: () -> Unit,
) = Card(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp).clickable(onClick = onTransactionAction)) {
    Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
        // weight(1f) gives this column all the width the icons and the amount column leave, so
        // long texts wrap rather than push the amount aside.
        Column(Modifier.weight(1f)) {
            Text(title, style = MaterialTheme.typography.subtitle1)
            Text(entityName, style = MaterialTheme.typography.body2)
            // A blank detail, such as an empty or all-space string, drops the caption line
            // entirely.
            if (detail.isNotBlank()) Text(detail, style = MaterialTheme.typography.caption)
        }
        if (hasAttachments) Image(painterResource(R.drawable.ic_paperclip), null, Modifier.size(16.dp))
        // Only this icon has start padding, so it sits 4dp from the paperclip when both show.
        if (hasNote) Image(painterResource(R.drawable.ic_pen_paper), null, Modifier.padding(start = 4.dp).size(16.dp))
        Column(Modifier.padding(start = 8.dp), horizontalAlignment = Alignment.End) {
            // The amount prints as its plain integer, so 1500 shows as 1500, with no grouping or
            // currency.
            Text(amount.toString(), style = MaterialTheme.typography.subtitle1)
            Text(accountType, style = MaterialTheme.typography.caption)
        }
    }
}
