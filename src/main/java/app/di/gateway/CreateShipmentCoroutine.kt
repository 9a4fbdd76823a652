/*
 * Sends a new digitize-shipment request to the gateway. The request goes as a Gson JSON body, and
 * the bill, challan and other files go as optional named parts. A null file is passed as null
 * rather than as an empty part.
 */
package app.di.gateway

import app.common.toMultipartPart
import com.google.gson.Gson
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull as parseMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun TransactionRepository.CreateShipmentCoroutine(request: DigitizeShipmentRequest, billFile : File?, challanFile : File?, othersFile : File?) = gateway.createDigitizeShipment(
    Gson().toJson(request).toRequestBody("application/json".parseMediaTypeOrNull()),
    billFile?.toMultipartPart("billT"),
    challanFile?.toMultipartPart("challan"),
    othersFile?.toMultipartPart("others"),
)
