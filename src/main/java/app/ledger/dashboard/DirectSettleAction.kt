/*
 * Sends a direct-settle request to the gateway as JSON with up to three optional files.
 */
package app.ledger.dashboard

import com.google.gson.Gson
import com.brisaza.ledger.model.DirectSettleRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import util.toMultipartPart

/**
 * Each non-null file becomes a part named documents; a null one is passed as null.
 */
internal suspend fun DashboardLedgerClient.directSettle(
    request: DirectSettleRequest,
    attachment1: File?,
    attachment2: File?,
    attachment3: File?
) = this.gateway.directSettle(
    Gson().toJson(request).toRequestBody("application/json".toMediaTypeOrNull()),
    attachment1?.toMultipartPart("documents"),
    attachment2?.toMultipartPart("documents"),
    attachment3?.toMultipartPart("documents")
)
