/*
 * Loads dashboard details for one customer id as a no-argument suspend function, calling the
 * gateway once per invocation.
 */
package customer

import com.brisaza.network.model.BaseResponse
import com.brisaza.ledgercommon.model.DAClientDashboardModel

class FetchDashboardJob(
    private val gateway: CustomerGatewayHolder,
    private val customerId: Int
) : suspend () -> BaseResponse<DAClientDashboardModel> {
    override suspend operator fun invoke() =
        gateway.customerGateway().getDashboardDetails(customerId)
}
