/*
 * Sends a bank-account update through the booking gateway and returns its response as is. Each
 * constructor field becomes one argument of updateBankAccount, and nothing is cached, so every run
 * call builds a fresh request.
 */
package app.banking.booking

import app.common.toMultipartPart
import eo.m0_2
import okhttp3.RequestBody
import com.brisaza.banking.model.CreateBankAccountResponse
import com.brisaza.network.model.BaseResponse
import java.io.File

class UpdateBankAccountJob(
    private val gatewayHolder: BookingGatewayHolder,
    val accountId: String,
    val branchCode: String,
    val typeCode: Int,
    val statusCode: Int,
    val isPrimary: Boolean,
    val isActive: Boolean,
    val currency: String,
    val dailyLimit: Int,
    val monthlyLimit: Int,
    val feeCode: String,
    val sequence: Int,
    val overdraftLimit: Int?,
    val attachment: File,
) {
    suspend fun run(): BaseResponse<CreateBankAccountResponse> {
        // Arguments are positional, so their order must match updateBankAccount's parameters.
        // Numbers and booleans are turned into strings with toString (dailyLimit 500 becomes
        // "500", isActive true becomes "true"). A null overdraftLimit is passed as null rather
        // than wrapped, and the file goes out under the part name documentFile.
        return gatewayHolder.bookingGateway.updateBankAccount(
            m0_2.e(RequestBody, accountId),
            m0_2.b(branchCode, null),
            m0_2.b(typeCode.toString(), null),
            m0_2.b(statusCode.toString(), null),
            m0_2.b(isPrimary.toString(), null),
            m0_2.b(isActive.toString(), null),
            m0_2.b(currency, null),
            m0_2.b(dailyLimit.toString(), null),
            m0_2.b(monthlyLimit.toString(), null),
            m0_2.b(feeCode.toString(), null),
            m0_2.b(sequence.toString(), null),
            overdraftLimit?.let { m0_2.b(it.toString(), null) },
            attachment.toMultipartPart("documentFile"),
        )
    }
}
