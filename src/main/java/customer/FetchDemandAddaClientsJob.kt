/*
 * Requests the whole list of DemandAdda clients from the gateway on each invocation, taking no
 * parameters at all.
 */
package customer

import com.brisaza.network.model.BaseResponse
import com.brisaza.ledgercommon.model.DemandAddaClientModel

class FetchDemandAddaClientsJob(
    private val gateway: CustomerGatewayHolder
) : suspend () -> BaseResponse<List<DemandAddaClientModel>> {
    override suspend operator fun invoke() =
        gateway.customerGateway().getDemandAddaClients()
}
