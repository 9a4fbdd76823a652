package addcustomer

import customer.CustomerGatewayHolder
import javax.inject.Inject

/** Holds the customer gateway for the add-customer save, which runs CreateCustomerJob through it. */
class AddCustomerUseCase @Inject constructor(val gateway: CustomerGatewayHolder)
