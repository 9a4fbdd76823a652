/*
 * Holds a DigitizePricing value and sends it through repository.gateway.digitizePricing on each
 * invoke, so the request can be passed around as a suspend function.
 */
package app.booking2

import com.brisaza.network.model.BaseResponse
import com.brisaza.bookings.model.response.DigitizePricing

internal class DigitizePricingCall(
    private val repository: BookingService,
    private val pricing: DigitizePricing,
) : suspend () -> BaseResponse<DigitizePricing> {
    override suspend operator fun invoke() = repository.gateway.digitizePricing(pricing)
}
