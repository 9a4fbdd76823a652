/*
 * Sends an immediate settlement to the gateway as JSON with up to three optional files.
 */
package app.ledger.dashboard

import com.google.gson.Gson
import com.brisaza.ledger.model.SettlementNowRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import util.toMultipartPart

/**
 * Like directSettle, files become parts named documents; a null file is passed as null.
 */
internal suspend fun DashboardLedgerClient.settleNow(
    request: SettlementNowRequest,
    attachment1: File?,
    attachment2: File?,
    attachment3: File?
) = this.gateway.settleNow(
    Gson().toJson(request).toRequestBody("application/json".toMediaTypeOrNull()),
    attachment1?.toMultipartPart("documents"),
    attachment2?.toMultipartPart("documents"),
    attachment3?.toMultipartPart("documents")
)
