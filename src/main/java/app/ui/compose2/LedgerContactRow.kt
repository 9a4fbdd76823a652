/*
 * As an extension on LedgerScreens, the row uses that type's getInitials and displayName helpers,
 * so it can only be called where a LedgerScreens receiver is in scope.
 */
package app.ui.compose2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ledger.ui.LedgerScreens
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

// One contact of a ledger list, its initials, name and phone number; a tap
// runs onClick.
@Composable
fun LedgerScreens.LedgerContactRow(contact: LedgerContact, onClick: () -> Unit) =
    Row(
        Modifier.fillMaxWidth().clickable(onClick = onClick).padding(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Initials come from the raw fullName, while the name line uses displayName(contact), so
        // the two can disagree.
        Text(getInitials(contact.fullName), Modifier.padding(end = 12.dp), style = MaterialTheme.typography.h6)
        Column {
            // A null display name or phone number shows as an empty line rather than being
            // dropped, so each row keeps two lines.
            Text(displayName(contact).orEmpty(), style = MaterialTheme.typography.subtitle1)
            Text(contact.phoneNumber.orEmpty(), style = MaterialTheme.typography.caption)
        }
    }
