package ledgerui

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact

/** A centred body text in a colour resource (the zero-balance sheet's description). */
@Composable
fun StyledText(text: String, modifier: Modifier = Modifier, color: Int) =
    Text(text, modifier, color = colorResource(color), textAlign = TextAlign.Center, style = MaterialTheme.typography.body2)

/** A bold centred heading in the theme's subtitle style. */
@Composable
fun ThemedCaption(text: String, modifier: Modifier = Modifier) =
    Text(text, modifier, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center, style = MaterialTheme.typography.subtitle1)

/** A contact's name as shown: the business name when it has one, else its full name, else its phone number. */
fun contactDisplayName(contact: LedgerContact): String =
    contact.businessName?.takeIf { it.isNotBlank() }
        ?: contact.fullName?.takeIf { it.isNotBlank() }
        ?: contact.phoneNumber.orEmpty()
