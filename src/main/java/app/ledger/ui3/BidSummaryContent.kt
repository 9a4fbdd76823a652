package app.ledger.ui3

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.brisaza.cashbook.viewmodel.CashbookViewmodel
import com.brisaza.ledgercommon.R

/** The cash book entry's trip row: "select trip" until a trip is chosen, then its booking number. */
@Composable
fun BidSummaryContent(atStartPosition: Boolean, viewModel: CashbookViewmodel, expanded: Boolean) {
    val trip = viewModel.selectedTrip.value
    Text(if (atStartPosition || trip == null) stringResource(R.string.select_trip) else "#${trip.bookingId}", maxLines = if (expanded) 2 else 1)
}
