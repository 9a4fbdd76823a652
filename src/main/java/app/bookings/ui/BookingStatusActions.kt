package app.bookings.ui

import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.booking.coroutines.confirmBidJob
import com.brisaza.bookings.R
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.enums.BookingStatus
import com.brisaza.core.enums.PaymentWindow
import com.brisaza.core.model.PostedBid
import kotlinx.coroutines.launch

// The booking detail screen's status steps: the next-status button, its confirmation and the driver change.

/** The statuses a booking is moved through on the detail screen, each one step after the other. */
val trackedBookingStatuses: List<BookingStatus> =
    BookingStatus.values().filter { it != BookingStatus.CREATED && it != BookingStatus.CANCELLED }

/** Taps within a second of the last one are dropped; else the time is kept and true returned. */
private fun debounced(lastClickTime: MutableState<Long>): Boolean {
    val now = System.currentTimeMillis()
    if (now - lastClickTime.value < 1000) return false
    lastClickTime.value = now
    return true
}

/**
 * The next-status button: asks for confirmation. A per-tonne booking first reads its weighbridge slip
 * (confirmBidJob); BookingDetailResourceHandler then asks, or opens the upload or the verification sheet.
 */
fun onNextStatusClick(
    lastClickTime: MutableState<Long>, bid: PostedBid, viewModel: BookingsViewModel, isPerTonne: Boolean,
    showConfirmation: MutableState<Boolean>, fragment: BookingDetailFragment,
) {
    if (!debounced(lastClickTime)) return
    if (isPerTonne) viewModel.viewModelScope.launch { viewModel.confirmBidJob() } else showConfirmation.value = true
}

/**
 * Yes on the confirmation: closes it and moves the booking one status on. Completing a to-pay booking
 * needs the amount collected, so that step opens the amount sheet instead.
 */
fun onConfirmNextStatus(
    lastClickTime: MutableState<Long>, bid: PostedBid, onDismiss: () -> Unit, isPerTonne: Boolean, fragment: BookingDetailFragment,
) {
    if (!debounced(lastClickTime)) return
    onDismiss()
    val viewModel = fragment.viewModel
    if (bid.bookingStatus.type + 1 == BookingStatus.COMPLETED.type && bid.paymentReceivingType == PaymentWindow.TO_PAY) {
        viewModel.showBidSheet.value = true
    } else {
        viewModel.processNextStatus(bid, null)
    }
}

/** Opens the reassignment sheet for the booking's vehicle and driver. */
fun changeDriver(viewModel: BookingsViewModel, bid: PostedBid, fragment: BookingDetailFragment) {
    viewModel.selectedBid = bid
    fragment.findNavController().navigate(R.id.action_BookingDetailFragment_to_bookingReAssignmentBottomSheet)
}
