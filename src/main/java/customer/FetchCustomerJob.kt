/*
 * Wraps the fetch of one customer by id as a no-argument suspend function that asks the holder for
 * the gateway on every call.
 */
package customer

import com.brisaza.network.model.BaseResponse
import com.brisaza.ledgercommon.model.Customer

class FetchCustomerJob(
    private val gateway: CustomerGatewayHolder,
    private val customerId: Int
) : suspend () -> BaseResponse<Customer> {
    override suspend operator fun invoke() =
        gateway.customerGateway().fetchCustomerById(customerId)
}
