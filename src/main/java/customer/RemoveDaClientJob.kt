/*
 * Sends one removal request for a DA client by its id and returns the gateway's string response.
 */
package customer

import com.brisaza.network.model.BaseResponse

class RemoveDaClientJob(
    private val gateway: CustomerGatewayHolder,
    private val demandAddaId: Int
) : suspend () -> BaseResponse<String> {
    override suspend operator fun invoke() =
        gateway.customerGateway().removeDaClient(demandAddaId)
}
