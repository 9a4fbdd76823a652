/*
 * Handles each booking-detail result: a success stores its data as the view model's booking
 * status, and an error hides the loading indicator and shows the error. Other states are ignored.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingDetailFragment

class BookingDetailDataObserver(private val fragment: BookingDetailFragment): (Resource<Any>) -> Unit {
    override fun invoke(value: Resource<Any>) {
        when (value) {
            is Resource.Success -> {
                fragment.viewModel.bookingStatus.value = value.data
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext() , value)
            }
            else -> {}
        }
    }
}
