package customerdetails

import customer.CustomerGatewayHolder
import customer.FetchCustomerJob
import javax.inject.Inject

/** One customer's details by id, as a Resource. */
class GetCustomerDetailsUseCase @Inject constructor(val gateway: CustomerGatewayHolder) {
    suspend operator fun invoke(customerId: Int) = gateway.coreStore.execute(FetchCustomerJob(gateway, customerId))
}
