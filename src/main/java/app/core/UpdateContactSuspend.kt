/*
 * Suspend call that updates a ledger contact by id through the gateway. It sends the contact as
 * Gson JSON plus an optional profileImage part, built the same way as in SaveContactSuspend.
 */
package app.core

import com.google.gson.Gson
import com.brisaza.ledgercommon.createtransaction.model.response.LedgerContact
import app.common.toMultipartPart
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

class UpdateContactSuspend(
    private val gatewayHolder: GatewayHolder,
    private val contact: LedgerContact,
    private val profileImage: File?
) {
    suspend operator fun invoke() = gatewayHolder.gatewayAccessor.value.updateLedgerContact(
        contact.id ?: 0,
        Gson().toJson(contact).toRequestBody("application/json".toMediaTypeOrNull()),
        profileImage?.toMultipartPart("profileImage")
    )
}
