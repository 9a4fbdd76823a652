/*
 * Sends an edit for an existing digitized shipment, identified by its id, to the gateway. The
 * request goes as a Gson JSON body, with the same optional part names used when creating a
 * shipment, and each null file is passed as null.
 */
package app.di.gateway

import app.common.toMultipartPart
import com.google.gson.Gson
import com.brisaza.ledgercommon.model.DigitizeShipmentRequest
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull as parseMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

internal suspend fun TransactionRepository.EditShipmentCoroutine(shipmentId: Int, request: DigitizeShipmentRequest, billFile : File?, challanFile : File?, othersFile : File?) = gateway.editDigitizedShipment(
    shipmentId,
    Gson().toJson(request).toRequestBody("application/json".parseMediaTypeOrNull()),
    billFile?.toMultipartPart("billT"),
    challanFile?.toMultipartPart("challan"),
    othersFile?.toMultipartPart("others"),
)
