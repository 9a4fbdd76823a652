/*
 * Sends a reassignment of the view model's selected bid to the given driver and vehicle, and posts
 * the API result to confirmEvents. The loading flag is set before the suspending call and cleared
 * after it. With no selected bid, nothing is changed.
 */
package app.booking.coroutines

import com.brisaza.base.Loading
import com.brisaza.bookings.model.request.BookingReassignRequest
import com.brisaza.bookings.viewmodel.BookingsViewModel
import app.booking2.ReassignBookingCall

class ReassignBookingTask(
    private val viewModel: BookingsViewModel,
    private val driverId: Int,
    private val vehicleId: Int
) {

    suspend fun run() {
        val vm = this.viewModel
        val booking = vm.selectedBid ?: return
        vm.loading.value = Loading(isLoading = true)
        val bookingId = BookingsViewModel.resolveBookingId(booking)
        val request = BookingReassignRequest(driverId, vehicleId, bookingId)
        val bookingResult = vm.confirmEvents
        val result = vm.repository.apiHandler.execute(ReassignBookingCall(vm.repository, request))
        bookingResult.postValue(result)
        vm.loading.value = Loading(isLoading = false)
    }
}
