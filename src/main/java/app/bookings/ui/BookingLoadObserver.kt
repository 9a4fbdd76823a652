/*
 * On success it starts cancelBookingJob and loadBookingStatus in viewModelScope and stores the
 * payload as statusMessage. On error it hides the loader and shows the error through
 * AppPreferences.
 */
package app.bookings.ui

import androidx.lifecycle.viewModelScope
import preferences.AppPreferences
import app.booking.coroutines.cancelBookingJob
import com.brisaza.base.Resource
import com.brisaza.bookings.view.BookingDetailFragment
import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlinx.coroutines.launch

class BookingLoadObserver(val target: BookingDetailFragment) : (Resource<*>) -> Unit {
        override fun invoke(res: Resource<*>) {
            when (res) {
                is Resource.Success<*> -> {
                    val bookingsViewModel: BookingsViewModel =
                        target.viewModel
                    // These are two separate launches, so loadBookingStatus does not wait for
                    // cancelBookingJob, and statusMessage is set without waiting for either. Both
                    // are cancelled along with the view model's scope.
                    bookingsViewModel.viewModelScope.launch { bookingsViewModel.cancelBookingJob() }
                    bookingsViewModel.viewModelScope.launch { bookingsViewModel.loadBookingStatus() }
                    val data = res.data as String?
                    bookingsViewModel.statusMessage.value = data
                }

                is Resource.ResourceError -> {
                    target.hideLoader()
                    val requireContext = target.requireContext()
                    AppPreferences.showError(requireContext, res)
                }

                else -> {}
            }
        }
    }
