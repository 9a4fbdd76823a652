package app.booking2

import com.brisaza.bookings.model.response.DigitizePricing

internal class DigitizePricingCall(
    private val repository: BookingService,
    private val pricing: DigitizePricing,
) {
    /**
     * The pricing object is forwarded as given, with no checks made here.
     */
    suspend operator fun invoke() = repository.gateway.digitizePricing(pricing)
}
