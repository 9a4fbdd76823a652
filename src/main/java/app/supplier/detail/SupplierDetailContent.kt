/*
 * Lays out the supplier detail screen as one padded column: the contact's name and number, an
 * amount line, then a lazy list of ledger entries. The view model and contact are read from the
 * fragment each time the composable runs, and the entries come from ledgerEntries for that view
 * model, so this code draws data without loading any itself.
 */
package app.supplier.detail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.brisaza.common.R
import com.brisaza.taltarix.revamp.detail.SupplierDetailTransactionListingFragment
import com.intuit.sdp.R as SdpR
import listing.ledgerEntries

// What the supplier detail draws.

/**
 * The supplier's name and number, the amount the list passed (setAmount), then the entries of the supplier's
 * ledger as loadLedgerDetails brings them (each entry's name, date and amount).
 */
@Composable
fun SupplierDetailContent(enabled: Boolean, fragment: SupplierDetailTransactionListingFragment, view: ComposeView) {
    val viewModel = fragment.viewModel
    val entries = ledgerEntries(viewModel)
    val contact = fragment.contact
    Column(Modifier.fillMaxSize().padding(dimensionResource(SdpR.dimen._16sdp))) {
        // A null contact, name or number shows an empty line rather than failing, so the column
        // keeps its layout before the contact is available.
        Text(contact?.fullName.orEmpty())
        Text(contact?.phoneNumber.orEmpty())
        // The label and the amount are joined with ": " into one string, and the amount is printed
        // as it stands, with no number formatting.
        Text(stringResource(R.string.amount) + ": " + viewModel._realProgressAmount.value)
        LazyColumn(Modifier.fillMaxWidth()) {
            // Each entry adds three children in turn: its name with a small top gap, its date and
            // amount separated by two spaces, and a divider under them.
            items(entries) { entry ->
                Text(entry.ledgerName, Modifier.padding(top = dimensionResource(SdpR.dimen._8sdp)))
                Text(entry.transactionDate + "  " + entry.amount)
                Divider()
            }
        }
    }
}
