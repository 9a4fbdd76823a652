/*
 * Sends a loan transaction to the gateway as a JSON body with up to three optional files.
 */
package app.ledger.dashboard

import com.google.gson.Gson
import com.brisaza.ledger.model.LoanTransactionRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import util.toMultipartPart

/**
 * Non-null files become parts named others; a null file is passed as null.
 */
internal suspend fun DashboardLedgerClient.loanTransaction(
    request: LoanTransactionRequest,
    attachment1: File?,
    attachment2: File?,
    attachment3: File?
) = this.gateway.loanTransaction(
    Gson().toJson(request).toRequestBody("application/json".toMediaTypeOrNull()),
    attachment1?.toMultipartPart("others"),
    attachment2?.toMultipartPart("others"),
    attachment3?.toMultipartPart("others")
)
