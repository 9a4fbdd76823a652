package customer

class RemoveDaClientJob(
    private val gateway: CustomerGatewayHolder,
    private val demandAddaId: Int
) {
    /**
     * Every call repeats removeDaClient for the same fixed demandAddaId.
     */
    suspend operator fun invoke() =
        gateway.customerGateway().removeDaClient(demandAddaId)
}
