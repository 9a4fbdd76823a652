/*
 * Draws the booking detail screen's bottom sheets from the shared BookingsViewModel state:
 * postedBid, amountText, documentList and showBidSheet. Each sheet that closes itself launches
 * sheetState.hide() in the caller's scope, because hiding is a suspend call and cannot run
 * directly inside a click. The confirmation and payment sheets draw nothing until the view model
 * holds a posted bid. The amount sheet takes its bid as a parameter instead.
 */
package app.bookings.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.brisaza.bookings.R
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.common.model.BidCategoryType
import com.brisaza.core.model.PostedBid
import components.BodyText
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The bottom sheets of the booking detail screen, as BookingDetailFragment.BookingDetailScreen composes them.

/** Asks whether to move the booking on; yes moves it (see onConfirmNextStatus), both close the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfirmationSheetContent(fragment: BookingDetailFragment, viewModel: BookingsViewModel, scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    val bid = viewModel.postedBid ?: return
    // The per-tonne flag comes from comparing the bid's category id with PER_TONNE's value. The
    // trailing lambda is the confirmation's dismiss action, and it only hides the sheet,
    // asynchronously in the given scope.
    fragment.StatusUpdateConfirmation(bid.bidCategoryTypeId == BidCategoryType.PER_TONNE.value, bid) {
        scope.launch { sheetState.hide() }
    }
}

/** Asks for the booking's payment into the trucker's bank account. */
@Composable
fun PaymentRequestSheetContent(fragment: BookingDetailFragment, viewModel: BookingsViewModel) {
    // A payment sheet opened before any booking has been read draws nothing.
    val bid = viewModel.postedBid ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.payment_request))
        BodyText(bid.totalAmount.toString())
        // Unlike the other sheets' buttons, this one sends the request for the bid read at
        // composition but does not hide the sheet.
        Button(onClick = { viewModel.requestPayment(bid) }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.collect_payment))
        }
    }
}

/** The amount collected from the consignee, which a to-pay booking needs to be completed; done moves it on. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun BidSheetContent(bid: PostedBid, viewModel: BookingsViewModel, fragment: BookingDetailFragment, scope: CoroutineScope, sheetState: ModalBottomSheetState) {
    Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(stringResource(R.string.collect_amount))
        // The field writes straight into the view model's amountText, so the typed text is held by
        // the view model rather than by this composable.
        OutlinedTextField(value = viewModel.amountText.value, onValueChange = { viewModel.amountText.value = it }, modifier = Modifier.fillMaxWidth())
        // Parsed on every recomposition: "1500" gives 1500.0, while "", "1,500" or "abc" give null
        // and keep the button disabled. So processNextStatus never gets a null amount from here.
        val amount = viewModel.amountText.value.toDoubleOrNull()
        // The click clears showBidSheet and starts the hide. It then moves the booking on at once
        // with the amount parsed at the last recomposition.
        Button(
            onClick = {
                viewModel.showBidSheet.value = false
                scope.launch { sheetState.hide() }
                viewModel.processNextStatus(bid, amount)
            },
            enabled = amount != null,
            modifier = Modifier.fillMaxWidth(),
        ) { Text(stringResource(R.string.confirm_amount)) }
    }
}

/** The booking's documents; the download row fetches its bill into Downloads (BookingDetailResourceObserver) and closes the sheet. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun DocumentsSheetContent(viewModel: BookingsViewModel, scope: CoroutineScope, sheetState: ModalBottomSheetState, fragment: BookingDetailFragment) {
    // postedBid is read only when the download row is clicked. With no posted bid, the click just
    // hides the sheet.
    fragment.DocumentsSheet(
        onDownloadClick = {
            viewModel.postedBid?.let { bid ->
                val id = viewModel.getBookingId(bid)
                // The file name comes from the booking id, so an id of 42 gives bill_42.pdf. The
                // fetch runs on the main dispatcher in the fragment's own scope, not in the scope
                // that the hide uses.
                fragment.fragmentScope.launch(kotlinx.coroutines.Dispatchers.Main) { viewModel.fetchAndDeliverBookingResult(id, "bill_$id.pdf", bid.pickupCityId, BookingDetailResourceObserver(fragment)) }
            }
            scope.launch { sheetState.hide() }
        },
        documents = viewModel.documentList.value,
        localizedText = viewModel.localizedText,
    )
}
