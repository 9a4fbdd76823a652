/*
 * Edits one settlement by id, sending JSON and up to three optional files to the gateway.
 */
package app.ledger.dashboard

import com.google.gson.Gson
import com.brisaza.ledger.model.SettlementEditRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import util.toMultipartPart

/**
 * Files become parts named others, unlike documents in settling; a null file passes as null.
 */
internal suspend fun DashboardLedgerClient.editSettlement(
    settlementId: String,
    request: SettlementEditRequest,
    attachment1: File?,
    attachment2: File?,
    attachment3: File?
) = this.gateway.editSettlement(
    settlementId,
    Gson().toJson(request).toRequestBody("application/json".toMediaTypeOrNull()),
    attachment1?.toMultipartPart("others"),
    attachment2?.toMultipartPart("others"),
    attachment3?.toMultipartPart("others")
)
