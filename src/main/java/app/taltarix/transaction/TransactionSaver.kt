/*
 * Saves a transaction by passing a TransactionRequest's fields, an optional file attachment and a
 * ledger type id into one gateway call.
 */
package app.taltarix.transaction

import app.common.toMultipartPart
import com.brisaza.ledgercommon.model.TransactionRequest
import com.brisaza.network.model.BaseResponse
import eo.RequestBody.Companion.toRequestBody
import java.io.File

class TransactionSaver(
    private val repository: TaltaRixRepository,
    private val attachment: File?,
    private val request: TransactionRequest,
    private val ledgerTypeId: Int
) {
    /**
     * On each call, exactly one of the "file" multipart part and the trailing text body is
     * non-null.
     */
    suspend operator fun invoke(): BaseResponse<*> {
        // The arguments are positional and follow the gateway's parameter order, and ledgerTypeId
        // comes from the constructor rather than the request.
        return repository.taltaRixGateway.saveTransaction(
            attachment?.toMultipartPart("file"),
            request.accountType,
            request.amount,
            request.ledgerId,
            request.ledgerName,
            request.note,
            request.transactionDate,
            request.entityId,
            request.entityTypeId,
            ledgerTypeId,
            request.accountName,
            request.accountNumber,
            request.tinAccountPayableReceivableType,
            request.isUpdate,
            request.transactionIdentifier,
            // Without an attachment a plain-text "-" body is sent instead
            if (attachment == null) "-".toRequestBody(l7.p_2.V("text/plain")) else null
        )
    }
}
