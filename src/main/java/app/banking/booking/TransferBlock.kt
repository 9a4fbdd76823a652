/*
 * Holds the values of one bank account update and, when invoked as a suspend function, sends them
 * through the gateway that its holder exposes, returning the typed response. The gateway is read
 * from the holder on each call. The block keeps no state beyond its constructor values, so
 * invoking it again sends the same request again.
 */
package app.banking.booking

import app.common.toMultipartPart
import com.brisaza.banking.model.CreateBankAccountResponse
import com.brisaza.network.model.BaseResponse
import eo.m0_2
import okhttp3.RequestBody
import java.io.File

// The bank account update that transferSubmitter sends (the fields of
// UpdateBankAccountJob by the names its caller gives them); absent values are left out of the request.
class TransferBlock(
    private val holder: BookingGatewayHolder,
    private val id: String?,
    private val title: String,
    private val amount: Int,
    private val uuid: Int,
    private val method: Boolean,
    private val archive: Boolean,
    private val nature: String?,
    private val documentTypeId: Int,
    private val documentSubTypeId: Int,
    private val documentTitle: String?,
    private val biaVandLeeb: Int,
    private val biaVandLabel: Int?,
    private val imageUri: File?,
) : suspend () -> BaseResponse<CreateBankAccountResponse> {
    /**
     * Arguments go in the gateway's parameter order. Numbers and booleans are sent as their text,
     * so an amount of 250 becomes "250" and a true method becomes "true". A null id is sent as
     * empty text rather than left out. The cast checks only that the result is a BaseResponse; its
     * type argument is not checked.
     */
    override suspend fun invoke(): BaseResponse<CreateBankAccountResponse> =
        holder.bookingGateway.updateBankAccount(
            m0_2.e(RequestBody, id.orEmpty()),
            m0_2.b(title, null),
            m0_2.b(amount.toString(), null),
            m0_2.b(uuid.toString(), null),
            m0_2.b(method.toString(), null),
            m0_2.b(archive.toString(), null),
            nature?.let { m0_2.b(it, null) },
            m0_2.b(documentTypeId.toString(), null),
            m0_2.b(documentSubTypeId.toString(), null),
            documentTitle?.let { m0_2.b(it, null) },
            m0_2.b(biaVandLeeb.toString(), null),
            biaVandLabel?.let { m0_2.b(it.toString(), null) },
            imageUri?.toMultipartPart("documentFile"),
        ) as BaseResponse<CreateBankAccountResponse>
}
