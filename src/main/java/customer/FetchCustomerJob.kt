package customer

class FetchCustomerJob(
    private val gateway: CustomerGatewayHolder,
    private val customerId: Int
) {
    /**
     * The gateway is looked up on each call, not cached at construction.
     */
    suspend operator fun invoke() =
        gateway.customerGateway().fetchCustomerById(customerId)
}
