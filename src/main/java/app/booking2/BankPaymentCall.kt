/*
 * Stores a JsonObject payload and, each time it is invoked, sends it through
 * repository.gateway.bankPaymentRequest and returns that result.
 */
package app.booking2

import com.brisaza.network.model.BaseResponse
import com.google.gson.JsonObject

internal class BankPaymentCall(
    private val repository: BookingService,
    private val payload: JsonObject,
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke() = repository.gateway.bankPaymentRequest(payload)
}
