/*
 * Builds the rows of an entry's details from plain strings and model objects. Each labelled value
 * goes through labelled, which places the label and the value at opposite ends and adds a divider
 * below. The caller's layout stacks these rows.
 */
package app.compose.errors

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.common.R
import com.brisaza.ledger.viewmodel.LedgerDashboardViewModel
import com.brisaza.ledgercommon.model.DocumentResponseDto
import com.brisaza.ledgercommon.model.FuelDetails
import com.brisaza.ledgercommon.model.LedgerDetailsResponse

// The rows of an entry's details (LedgerDetailsItem): the entry itself, its
// payment mode, its fuel and its documents.

/** The entry: its ledger's icon and name, the contact, the amount, and the day and time (the category is the account type). */
@Composable
fun transactionDetailRow(
    name: String, number: String, time: String, date: String, amount: String, csbCategory: String, iconId: Int,
    @Suppress("UNUSED_PARAMETER") viewModel: LedgerDashboardViewModel,
) = Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
    // The category string serves as the icon's content description.
    Image(painterResource(iconId), csbCategory, Modifier.size(40.dp))
    // Weight 1f gives the text column all the spare width, which pushes the amount to the row's
    // end.
    Column(Modifier.weight(1f)) {
        Text(name, style = MaterialTheme.typography.subtitle1)
        // An empty number leaves its line out entirely.
        if (number.isNotEmpty()) Text(number, style = MaterialTheme.typography.body2)
        // The date and the time are joined by a single space.
        Text("$date $time", style = MaterialTheme.typography.caption)
    }
    // The amount is shown exactly as passed in, with no formatting here.
    Text(amount, style = MaterialTheme.typography.h6)
}

/**
 * A single labelled row with the payment method title and the given mode text.
 */
@Composable
fun paymentModeRow(@Suppress("UNUSED_PARAMETER") response: LedgerDetailsResponse, paymentModeType: String, @Suppress("UNUSED_PARAMETER") isEditable: Boolean) =
    labelled(stringResource(R.string.payment_method), paymentModeType)

@Composable
fun fuelDetailRow(fuel: FuelDetails) = Column {
    // The heading is always drawn; below it, only the fuel fields that are not null get a row.
    Text(stringResource(R.string.fuel_detail), style = MaterialTheme.typography.subtitle2)
    fuel.fuelType?.let { labelled(stringResource(R.string.fuel_type), it) }
    // The amount is shown through toString, with no formatting.
    fuel.amount?.let { labelled(stringResource(R.string.fuel_amount), it.toString()) }
    fuel.voucherNumber?.let { labelled(stringResource(R.string.voucher), it) }
}

@Composable
fun documentRow(documents: ArrayList<DocumentResponseDto>) = Column {
    // The heading is drawn even when the list is empty.
    Text(stringResource(R.string.attachments), style = MaterialTheme.typography.subtitle2)
    // Each document shows its type; when the type is null it shows the file name, and empty text
    // when both are null.
    for (document in documents) Text(document.documentType ?: document.s3FileName.orEmpty(), style = MaterialTheme.typography.body2)
}

/**
 * This emits a Row and a Divider as siblings into the caller's layout, so inside a Column the
 * divider sits below the row.
 */
@Composable
private fun labelled(label: String, value: String) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, style = MaterialTheme.typography.body2)
        Text(value, style = MaterialTheme.typography.body1)
    }
    Divider()
}
