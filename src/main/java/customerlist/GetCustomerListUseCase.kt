package customerlist

import customer.CustomerGatewayHolder
import customer.FetchDemandAddaClientsJob
import javax.inject.Inject

/** The Demand Adda clients of the signed-in user, as a Resource. */
class GetCustomerListUseCase @Inject constructor(val gateway: CustomerGatewayHolder) {
    suspend operator fun invoke() = gateway.coreStore.execute(FetchDemandAddaClientsJob(gateway))
}
