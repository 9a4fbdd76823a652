/*
 * Moves a posted bid on to the next booking status through the repository's API handler, posts the
 * result to the view model's documentEvents, then logs an analytics event named after the bid's
 * status. run reads and writes state shared on the view model. It sets loadingState around the
 * call only when silentRefresh is false, and passes pendingFlag into the call. A null bid makes
 * run return before any of this state is touched.
 */
package app.booking.coroutines

import android.os.Bundle
import com.brisaza.base.Loading
import com.brisaza.bookings.viewmodel.BookingsViewModel
import com.brisaza.core.model.PostedBid
import java.util.Locale
import app.booking2.ProcessBookingStatusCall

class BookingStatusEventTask(
    private val bid: PostedBid?,
    private val model: BookingsViewModel,
    private val amount: Double?
) {

    suspend fun run() {
        val bid = this.bid ?: return
        val viewModel = this.model
        if (!viewModel.silentRefresh) {
            viewModel.loadingState.value = Loading(isLoading = true)
        }
        val bookingId = BookingsViewModel.resolveBookingId(bid)
        // The requested status is the current status type plus one, so a bid at type 2 requests
        // type 3.
        val newStatus = bid.bookingStatus.type + 1
        val isPending = viewModel.pendingFlag
        val call = ProcessBookingStatusCall(
            viewModel.repository,
            bookingId,
            newStatus,
            this.amount,
            isPending
        )
        // execute suspends, and its result is posted only after it returns, so the loading flag
        // stays set for the whole request.
        viewModel.documentEvents.postValue(viewModel.repository.apiHandler.execute(call))
        if (!viewModel.silentRefresh) {
            viewModel.loadingState.value = Loading(isLoading = false)
        }
        // The event name comes from bid.bookingStatus as text, not from newStatus.
        val type = bid.bookingStatus.toString().lowercase(Locale.ROOT)
        // builds "_Word_Word" from the lower-case status, capitalizing each part
        var suffix = ""
        for (part in type.split("_").toMutableList()) {
            var word = part
            val locale = Locale.getDefault()
            if (word.length > 0) {
                val firstChar = word[0]
                if (Character.isLowerCase(firstChar)) {
                    val builder = StringBuilder()
                    val titleCase = Character.toTitleCase(firstChar)
                    // Title case and upper case differ for a few Unicode letters such as the dz
                    // digraphs, and there the title-case form is kept.
                    if (titleCase != Character.toUpperCase(firstChar)) {
                        builder.append(titleCase)
                    } else {
                        val substring = word.substring(0, 1)
                        // Upper-casing uses the default locale, so in a Turkish locale a leading
                        // "i" becomes a dotted capital I.
                        val upperCase = substring.uppercase(locale)
                        builder.append(upperCase)
                    }
                    val rest = word.substring(1)
                    builder.append(rest)
                    word = builder.toString()
                }
            }
            // Each part adds its own leading underscore, so "in_transit" gives "_In_Transit" and
            // the event is "TP_In_Transit". An empty part stays empty, so "a__b" gives "_A__B".
            suffix = suffix + "_" + word
        }
        val format = "TP" + suffix
        val bundle = Bundle()
        // The booking id is resolved again here and stored as a string.
        bundle.putString("booking_id", BookingsViewModel.resolveBookingId(bid).toString())
        viewModel.analytics.logEvent(format, bundle)
    }
}
