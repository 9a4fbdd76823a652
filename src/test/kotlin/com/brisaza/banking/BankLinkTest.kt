package com.brisaza.banking

import backend.BackendServer
import com.brisaza.banking.model.BankAccountModel
import com.brisaza.banking.view.BankAccountDetailsFragment
import com.brisaza.banking.view.BankAccountEditFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** J23: the dashboard's bank links open a verified account's details, and an unverified one's edit form, filled from the backend. */
@RunWith(start.AppTestRunner::class)
class BankLinkTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /** An account of the user, added on the backend with its CNIC picture; its id. */
    private fun addAccount(userId: Int, title: String): Int {
        val http = OkHttpClient()
        val bankId = http.newCall(Request.Builder().url(server.baseUrl() + "bank/v1/all").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("data")[0].asJsonObject["bankId"].asInt }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("iban", "PK36SCBL0000001123456702").addFormDataPart("accountTitle", title)
            .addFormDataPart("bankId", "$bankId").addFormDataPart("userId", "$userId").addFormDataPart("isPersonal", "true")
            .addFormDataPart("cnic", "3520212345671")
            .addFormDataPart("documentFile", "cnic.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
            .build()
        return http.newCall(Request.Builder().url(server.baseUrl() + "bank/v2/account").post(body).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["bankAccountId"].asInt }
    }

    @Test
    fun verifiedAccountLinkOpensItsDetails() {
        val dashboard = SignedInDashboard(server, "03005550420") { userId ->
            "https://app.brisaza.com/bank?bankAccountId=${addAccount(userId, "Ali Transport")}&verificationStatusTypeId=4"
        }
        assertTrue(dashboard.idleUntil { dashboard.current is BankAccountDetailsFragment })
        val details = dashboard.current as BankAccountDetailsFragment
        assertTrue(dashboard.idleUntil { details.getBankViewModel().accountDetails.value != null })
        assertEquals("Ali Transport", (details.getBankViewModel().accountDetails.value as BankAccountModel).accountTitle)
        assertEquals("Ali Transport", dashboard.activity.toolbarEventsObserver.title.get())
        assertTrue(dashboard.idleUntil { dashboard.node("PK36SCBL0000001123456702") != null })
    }

    @Test
    fun unverifiedAccountLinkOpensItsEditForm() {
        val dashboard = SignedInDashboard(server, "03005550421") { userId ->
            "https://app.brisaza.com/bank?bankAccountId=${addAccount(userId, "Khan Goods")}&verificationStatusTypeId=1"
        }
        assertTrue(dashboard.idleUntil { dashboard.current is BankAccountEditFragment })
        val edit = dashboard.current as BankAccountEditFragment
        assertTrue(dashboard.idleUntil { edit.getBankViewModel().accountTitle.value == "Khan Goods" })
        assertEquals("PK36SCBL0000001123456702", edit.getBankViewModel().iban.value)
        // The stored CNIC picture's signed address reaches the form (PreSignedUrlObserver).
        assertTrue(dashboard.idleUntil { edit.getBankViewModel().documentUrl.value?.startsWith(server.baseUrl() + "files/") == true })
    }
}
