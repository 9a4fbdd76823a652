package customer

class FetchDashboardJob(
    private val gateway: CustomerGatewayHolder,
    private val customerId: Int
) {
    /**
     * The gateway is resolved on every call; customerId stays fixed at construction.
     */
    suspend operator fun invoke() =
        gateway.customerGateway().getDashboardDetails(customerId)
}
