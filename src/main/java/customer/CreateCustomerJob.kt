package customer

import com.brisaza.network.model.BaseResponse
import eo.m0_2
import okhttp3.RequestBody as n0_2
import util.ToastUtils
import java.io.File

class CreateCustomerJob(
    private val gateway: CustomerGatewayHolder,
    private val fullName: String,
    private val emailId: String,
    private val companyAddress: String,
    private val contactName: String,
    private val contactNumber: String,
    private val profileImage: File
) : suspend () -> BaseResponse<String> {
    /**
     * Only the company name goes through m0_2.e; email, address, contact name and number go
     * through m0_2.b, in the gateway's part order, and the image through ToastUtils.toFilePart.
     */
    override suspend operator fun invoke() =
        gateway.customerGateway().createCustomer(
            m0_2.e(n0_2.Companion, fullName),
            m0_2.b(emailId, null),
            m0_2.b(companyAddress, null),
            m0_2.b(contactName, null),
            m0_2.b(contactNumber, null),
            ToastUtils.toFilePart(profileImage)
        )
}
