/*
 * Submits an added ledger entry with up to three optional attachments in one multipart update.
 * Each non-null file becomes a part whose name depends on the entry's account type, and a null
 * file yields a null part. The entry itself is serialized to JSON and sent with the token.
 */
package app.ledger.calls

import app.ledger.calls.LedgerService.Companion.getGateway
import com.google.gson.Gson
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import okhttp3.MediaType.Companion.toMediaTypeOrNull as parseMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import util.ToastUtils

import java.io.File

class TransactionUpdateV3Call(private val service: LedgerService, private val documentFile:File?,
                              private val entry:AddEntry, private val challanFile: File?, private  val otherFile:File?, private val token:String
) : ServiceCall {
    override suspend fun invoke(): Any {
        // Liability and asset entries send every file under the "documents" part name
        val documentPart = if (documentFile != null) {
            val documentPartType = "documents"
            when (entry.accountType) {
                // Example: for a LIABILITY entry with a bill and a challan, both parts are named
                // documents. For any other type, they are named billT and challan.
                SelectedEntryType.LIABILITY, SelectedEntryType.ASSET -> ToastUtils.createNamedFilePart(documentPartType, documentFile.name, documentFile)
                else -> ToastUtils.createNamedFilePart("billT", documentFile.name, documentFile)
            }
        } else {
            null
        }
        val challanPart= if (challanFile != null) {
            val documentPartType = "documents"
            when (entry.accountType) {
                SelectedEntryType.LIABILITY, SelectedEntryType.ASSET -> ToastUtils.createNamedFilePart(documentPartType, challanFile.name, challanFile)
                else -> ToastUtils.createNamedFilePart("challan", challanFile.name, challanFile)
            }
            } else {
                null
        }
        val otherPart= if (otherFile != null) {
            // The name others applies only to account types other than liability and asset.
            val documentPartType = "others"
            when (entry.accountType) {
                SelectedEntryType.LIABILITY, SelectedEntryType.ASSET -> ToastUtils.createNamedFilePart("documents", otherFile.name, otherFile)
                else -> ToastUtils.createNamedFilePart(documentPartType, otherFile.name, otherFile)
            }

        } else {
            null
        }
        // Gson writes each field of entry under its field name unless annotated, so renaming
        // AddEntry fields changes the JSON keys sent.
        val entryBody =  Gson().toJson(entry).toRequestBody("application/json".parseMediaTypeOrNull())
    // The parts go in the order bill, challan, other, and a missing file is passed as null.
    return service.getGateway().updateTransactionV3(documentPart,challanPart,otherPart,entryBody,token)
    }
}
