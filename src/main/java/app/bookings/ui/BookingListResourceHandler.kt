/*
 * Applies a booking-filter result to BookingDetailFragment: success sets the view model's
 * selectedFilter, errors hide loading and show the message, and null is ignored.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingDetailFragment

internal class BookingListResourceHandler(
    private val fragment: BookingDetailFragment
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (val resource = result as Resource<*>?) {
            is Resource.Success -> {
                // The list cast is unchecked, so element types are not verified here.
                fragment.viewModel
                    .selectedFilter
                    .value =
                    resource.data as List<BookingsRequestType>
            }

            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext(), resource)
            }

            null -> Unit
        }
    }
}
