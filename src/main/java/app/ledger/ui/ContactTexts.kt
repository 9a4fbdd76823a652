package app.ledger.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

// The texts of a ledger contact's row (app.ui5.LedgerContactItem).

/** The name a contact is shown under: its full name, else its business name, else its phone number. */
fun resolveContactName(contact: LedgerContact): String =
    listOf(contact.fullName, contact.businessName, contact.phoneNumber).firstOrNull { !it.isNullOrBlank() }.orEmpty()

@Composable
fun ComposeText(text: String, modifier: Modifier = Modifier) = Text(text, modifier, style = MaterialTheme.typography.body1)

@Composable
fun ColoredText(text: String, textColorRes: Int, modifier: Modifier = Modifier) = widgets.ColoredText(text, textColorRes, modifier)
