/*
 * Uploads a replacement file for an existing ledger document. The file is sent as a multipart
 * part, and the ids from the earlier EntityDocumentResponse identify the target.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway
import com.brisaza.ledgercommon.model.EntityDocumentResponse
import util.ToastUtils

import java.io.File

class DocumentUpdateCall(private val service: LedgerService, private val file:File,
                         private val documentResult:EntityDocumentResponse,
                         private  val documentTitke:String) : ServiceCall {
    override suspend fun invoke(): Any {
        // Both the response's documentTitle and the separate documentTitke string are sent, in
        // that order.
        return service.getGateway().updateDocument(ToastUtils.createFilePart(file),
            documentResult.journalEntryMappingId,
            documentResult.id,
            documentResult.documentTypeId,
            documentResult.documentTitle,
            documentTitke)
    }
}
