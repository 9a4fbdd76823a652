package customer

class FetchDemandAddaClientsJob(
    private val gateway: CustomerGatewayHolder
) {
    /**
     * Takes no arguments; the gateway is fetched again on every call.
     */
    suspend operator fun invoke() =
        gateway.customerGateway().getDemandAddaClients()
}
