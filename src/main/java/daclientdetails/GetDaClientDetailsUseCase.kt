package daclientdetails

import customer.CustomerGatewayHolder
import customer.FetchDashboardJob
import javax.inject.Inject

/** A Demand Adda client's dashboard by client id, as a Resource. */
class GetDaClientDetailsUseCase @Inject constructor(val gateway: CustomerGatewayHolder) {
    suspend operator fun invoke(clientId: Int) = gateway.coreStore.execute(FetchDashboardJob(gateway, clientId))
}
