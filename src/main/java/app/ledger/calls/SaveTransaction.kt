package app.ledger.calls

import com.brisaza.ledgercommon.model.TransactionRequest
import multipart.toFilePart

import java.io.File

// When no file is attached, a "-" text part is sent in its place.
suspend fun LedgerService.SaveTransaction(file: File?,request: TransactionRequest,entryId: Int) =
gateway.saveTransaction(file?.toFilePart(),request.accountType, request.amount, request.ledgerId, request.ledgerName, request.note, request.transactionDate, request.entityId, request.entityTypeId, entryId, request.accountName, request.accountNumber, request.tinAccountPayableReceivableType, request.isUpdate, request.transactionIdentifier, if (file == null) eo.m0_2.b("-", l7.p_2.V("text/plain")) else null)
