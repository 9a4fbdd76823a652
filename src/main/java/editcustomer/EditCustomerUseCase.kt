package editcustomer

import customer.CustomerGatewayHolder
import javax.inject.Inject

/** Holds the customer gateway for the edit-customer screen. */
class EditCustomerUseCase @Inject constructor(val gateway: CustomerGatewayHolder)
