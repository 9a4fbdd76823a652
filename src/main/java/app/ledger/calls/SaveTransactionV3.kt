/*
 * Saves an AddEntry through the gateway with up to three optional files attached. Each file that
 * is present becomes a part built by createFilePart under its own file name, and each absent file
 * is passed as null. For LIABILITY or ASSET entries every file part is named "documents"; for any
 * other type the parts are named "billT", "challan" and "others".
 */
package app.ledger.calls

import com.google.gson.Gson
import com.brisaza.common.model.SelectedEntryType
import com.brisaza.ledgercommon.createtransaction.model.addentry.AddEntry
import multipart.createFilePart

import java.io.File

suspend fun LedgerService.SaveTransactionV3(documentFile:File?,entry: AddEntry, challanFile: File?,othersFile: File?) =
gateway.saveTransactionV3(
    if (documentFile != null)  createFilePart(
        if (entry.accountType==SelectedEntryType.LIABILITY || entry.accountType==SelectedEntryType.ASSET) "documents" else "billT"
        ,documentFile.name,
        documentFile
    ) else null,
    if (challanFile != null)  createFilePart(
        if (entry.accountType==SelectedEntryType.LIABILITY || entry.accountType==SelectedEntryType.ASSET) "documents" else "challan"
        ,challanFile.name,
        challanFile
    ) else null,
    if (othersFile != null)  createFilePart(
        if (entry.accountType==SelectedEntryType.LIABILITY || entry.accountType==SelectedEntryType.ASSET) "documents" else "others"
        ,othersFile.name,
        othersFile
    ) else null,
    Gson().toJson(entry).run {
        // The whole entry is serialized with Gson and handed over together with the
        // "application/json" string.
        eo.m0_2.b(this, l7.p_2.V("application/json"))
    }
)
