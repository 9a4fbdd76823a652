package app.bookings.ui

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.brisaza.base.Resource
import com.brisaza.bookings.R
import com.brisaza.bookings.model.response.DocumentResponse
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.core.model.PostedBid
import preferences.AppPreferences

// The booking detail screen's observers of its view model's events, and its small event handlers.

/** An error hides the loader and shows the message; a success goes to [onSuccess]. */
private inline fun BookingDetailFragment.handle(res: Resource<*>?, onSuccess: (Any?) -> Unit) {
    when (res) {
        is Resource.Success<*> -> onSuccess(res.data)
        is Resource.ResourceError -> {
            hideLoader()
            AppPreferences.showError(requireContext(), res)
        }
        else -> {}
    }
}

/** A booking read again: the screen shows it, with its status. */
private fun BookingDetailFragment.showBooking(bid: PostedBid) {
    viewModel.postedBid = bid
    viewModel.selectedBid = bid
    if (viewModel.pendingFlag) fullStatus.value = bid.bookingStatus
    else shortStatus.value = viewModel.toShortBookingStatus(bid.bookingStatus)
}

/** The bill's download: a toast says it is done. */
class PickupEventsObserver(private val fragment: BookingDetailFragment) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) = fragment.handle(value) {
        Toast.makeText(fragment.requireContext(), R.string.view, Toast.LENGTH_SHORT).show()
    }
}

/** The booking's documents: the documents tile and sheet list them. */
class UploadEventsObserver(private val fragment: BookingDetailFragment) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) = fragment.handle(value) { data ->
        fragment.viewModel.documentList.value = (data as List<*>?).orEmpty().filterIsInstance<DocumentResponse>()
    }
}

/** The booking as a poll read it: shown with its status. */
class StatusUpdateObserver(private val fragment: BookingDetailFragment) : Observer<Resource<*>> {
    override fun onChanged(value: Resource<*>) = fragment.handle(value) { fragment.showBooking(it as PostedBid) }
}

/**
 * The detail screen's small handlers, by kind: 0 dials the driver's number, 2 (the toolbar's action) goes
 * back, 3 shows the booking that a status step answered with.
 */
class FragmentEventHandler(private val fragment: BookingDetailFragment, private val kind: Int) : (Any?) -> Unit, Observer<Any?> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (value as String?).orEmpty())))
            2 -> fragment.findNavController().navigateUp()
            3 -> fragment.handle(value as Resource<*>?) { fragment.showBooking(it as PostedBid) }
        }
    }

    override fun onChanged(value: Any?) = invoke(value)
}
