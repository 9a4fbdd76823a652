/*
 * Stores a successful result as the bookings view model's selected bid. Errors hide loading and
 * show the error, and other states are ignored.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingFragment
import com.brisaza.core.model.PostedBid

class PostedBidObserver(private val fragment: BookingFragment): (Resource<Any>) -> Unit {
    override fun invoke(value: Resource<Any>) {
        when (value) {
            is Resource.Success -> {
                // This sets selectedBid, which is a different field from the postedBid that
                // BookingDocumentObserver reads.
                fragment.bookingsViewModel.selectedBid = value.data as PostedBid?
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext() , value)
            }
            else -> {}
        }
    }
}
