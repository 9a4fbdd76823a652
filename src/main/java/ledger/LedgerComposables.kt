/*
 * Lays out a contact's profile as a column padded by 16 dp with lines spaced 8 dp apart, drawing
 * the optional fields only when they hold a value.
 */
package ledger

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.contactdetail.hilt.ContactDetailsComposable
import com.brisaza.common.R
import com.brisaza.ledgercommon.model.ContactData

/** The ledger's shared screens that their callers name. */
object LedgerComposables {

    /** A contact's profile: its avatar, name, business, phone numbers and city. */
    @Composable
    fun ContactDetails(contact: ContactData) {
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            ContactDetailsComposable(contact, 1)()
            Text(contact.name)
            // A null business name draws no line.
            contact.businessName?.let { Text(it) }
            // Draws one labelled line per phone number, so an empty list draws none.
            contact.phoneNumber.forEach { Text("${stringResource(R.string.phone_number)}: $it") }
            // A null, empty or whitespace-only city, such as "  ", is left out.
            if (!contact.city.isNullOrBlank()) Text("${stringResource(R.string.city)}: ${contact.city}")
        }
    }
}
