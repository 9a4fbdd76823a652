package customer

import eo.m0_2
import eo.n0_2
import util.ToastUtils
import java.io.File

class CreateCustomerJob(
    private val gateway: CustomerGatewayHolder,
    private val name: String,
    private val email: String?,
    private val phone: String,
    private val address: String?,
    private val city: String?,
    private val photo: File
) {
    /**
     * Only name goes through m0_2.e; email, phone, address and city go through m0_2.b, and the
     * photo through ToastUtils.toFilePart.
     */
    suspend operator fun invoke() =
        gateway.customerGateway().createCustomer(
            m0_2.e(n0_2.Companion, name),
            m0_2.b(email, null),
            m0_2.b(phone, null),
            m0_2.b(address, null),
            m0_2.b(city, null),
            ToastUtils.toFilePart(photo)
        )
}
