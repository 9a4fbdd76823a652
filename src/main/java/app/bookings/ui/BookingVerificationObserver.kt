/*
 * Pushes a successful verification result into the booking-detail view model's live data. Errors
 * hide loading and show the error, and other states are ignored.
 */
package app.bookings.ui

import preferences.AppPreferences
import com.brisaza.base.Resource
import com.brisaza.bookings.model.response.BookingVerificationResponse
import com.brisaza.bookings.view.BookingDetailFragment

class BookingVerificationObserver(private val fragment: BookingDetailFragment): (Resource<Any>) -> Unit {
    override fun invoke(value: Resource<Any>) {
        when (value) {
            is Resource.Success -> {
                // The nullable cast lets a null payload through, which sets the live data to null.
                // A non-null payload of another type throws ClassCastException.
                fragment.viewModel.bookingVerificationLiveData.value = value.data as BookingVerificationResponse?
            }
            is Resource.ResourceError -> {
                fragment.hideLoading()
                AppPreferences.showError(fragment.requireContext() , value)
            }
            else -> {}
        }
    }
}
