/*
 * Suspend call that saves a ledger contact through the gateway. The contact is serialized with
 * Gson into an application/json request body. The optional image is sent as a profileImage part,
 * or as null when no file is given.
 */
package app.core

import com.google.gson.Gson
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import app.common.toMultipartPart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class SaveContactSuspend(
    private val gatewayHolder: GatewayHolder,
    private val contact: LedgerContact,
    private val profileImage: File?
) {
    suspend operator fun invoke() =
        gatewayHolder.gatewayAccessor.value.saveLedgerContact(
            Gson().toJson(contact).toRequestBody("application/json".toMediaTypeOrNull()),
            profileImage?.toMultipartPart("profileImage")
        )
}
