// The suspend block SubmitPricingCoroutine(viewModel, cashTrip, completion) that the
// booking details sheet's save (ScreenStateLambda, case 0) launches in the view model's scope once both rates are
// valid: it sends the booking's digitize pricing (the rates typed into amountText and remarksText, credit unless it
// is a cash trip) and posts the answer to promptEvents, on which the sheet closes. The completion is the decompiled
// caller's; a launch supplies its own.
package app.bookings.viewmodel

import app.booking2.DigitizePricingCall
import com.brisaza.base.Loading
import com.brisaza.bookings.model.response.DigitizePricing
import com.brisaza.bookings.viewmodel.BookingsViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SubmitPricingCoroutine(
    private val viewModel: BookingsViewModel,
    private val cashTrip: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val pricing = DigitizePricing(
            bookingId = BookingsViewModel.resolveBookingId(viewModel.selectedBid ?: viewModel.postedBid),
            buying = viewModel.amountText.value.toFloat(),
            selling = viewModel.remarksText.value.toFloat(),
            credit = !cashTrip
        )
        viewModel.submitLoading.value = Loading(isLoading = true)
        viewModel.promptEvents.postValue(viewModel.repository.executor.execute(DigitizePricingCall(viewModel.repository, pricing)))
        viewModel.submitLoading.value = Loading(isLoading = false)
    }
}
