/*
 * Checks where a bank link sent to a signed-in user lands, with the account seeded over plain HTTP
 * before the dashboard opens. The link built with verificationStatusTypeId=4 is expected on the
 * details screen with the account's title in the toolbar; the one with =1 is expected on the edit
 * form, filled from the backend. The edit test then types a new title, delivers a picked picture
 * and taps Update, and reads the account back by its id to see the new title stored. Each test
 * gets its own BackendServer on a free port (0), stopped after it.
 */
package com.brisaza.banking

import android.app.Activity
import android.content.Intent
import android.net.Uri
import backend.BackendServer
import com.brisaza.banking.R.string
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
import org.robolectric.Shadows.shadowOf
import java.io.File

/** J23: the dashboard's bank links open a verified account's details, and an unverified one's edit form, filled from the backend, whose new title and CNIC picture it saves. */
@RunWith(start.AppTestRunner::class)
class BankLinkTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /** An account of the user, added on the backend with its CNIC picture; its id. */
    private fun addAccount(userId: Int, title: String): Int {
        // The bank id is the first entry of bank/v1/all's data array, so the backend must list at
        // least one bank or this throws.
        val http = OkHttpClient()
        val bankId = http.newCall(Request.Builder().url(server.baseUrl() + "bank/v1/all").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonArray("data")[0].asJsonObject["bankId"].asInt }
        // The form's three-byte documentFile, labelled image/jpeg, stands as the CNIC picture that
        // the edit test later expects as a signed files/ address.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("iban", "PK36SCBL0000001123456702").addFormDataPart("accountTitle", title)
            .addFormDataPart("bankId", "$bankId").addFormDataPart("userId", "$userId").addFormDataPart("isPersonal", "true")
            .addFormDataPart("cnic", "3520212345671")
            .addFormDataPart("documentFile", "cnic.jpg", byteArrayOf(1, 2, 3).toRequestBody("image/jpeg".toMediaType()))
            .build()
        // The create call sends no authorization header; the new id is read from
        // data.bankAccountId.
        return http.newCall(Request.Builder().url(server.baseUrl() + "bank/v2/account").post(body).build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data")["bankAccountId"].asInt }
    }

    @Test
    fun verifiedAccountLinkOpensItsDetails() {
        // The lambda gets the signed-in user's id and returns the link the dashboard opens, so the
        // account is created for that same user before the link is followed.
        val dashboard = SignedInDashboard(server, "03005550420") { userId ->
            "https://app.brisaza.com/bank?bankAccountId=${addAccount(userId, "Ali Transport")}&verificationStatusTypeId=4"
        }
        assertTrue(dashboard.idleUntil { dashboard.current is BankAccountDetailsFragment })
        val details = dashboard.current as BankAccountDetailsFragment
        // The details load asynchronously; waiting for a non-null value keeps the cast below from
        // failing on null.
        assertTrue(dashboard.idleUntil { details.getBankViewModel().accountDetails.value != null })
        assertEquals("Ali Transport", (details.getBankViewModel().accountDetails.value as BankAccountModel).accountTitle)
        assertEquals("Ali Transport", dashboard.activity.toolbarEventsObserver.title.get())
        assertTrue(dashboard.idleUntil { dashboard.node("PK36SCBL0000001123456702") != null })
    }

    @Test
    fun unverifiedAccountLinkOpensItsEditForm() {
        // Set inside the sign-in lambda so the stored account can be read back by id at the end.
        var accountId = 0
        val dashboard = SignedInDashboard(server, "03005550421") { userId ->
            accountId = addAccount(userId, "Khan Goods")
            "https://app.brisaza.com/bank?bankAccountId=$accountId&verificationStatusTypeId=1"
        }
        assertTrue(dashboard.idleUntil { dashboard.current is BankAccountEditFragment })
        val edit = dashboard.current as BankAccountEditFragment
        // Waiting on the title rather than asserting at once gives the backend fill time to
        // arrive.
        assertTrue(dashboard.idleUntil { edit.getBankViewModel().accountTitle.value == "Khan Goods" })
        assertEquals("PK36SCBL0000001123456702", edit.getBankViewModel().iban.value)
        // The stored CNIC picture's signed address reaches the form (PreSignedUrlObserver).
        assertTrue(dashboard.idleUntil { edit.getBankViewModel().documentUrl.value?.startsWith(server.baseUrl() + "files/") == true })

        // A new title and CNIC picture: Update saves them on the backend and leaves the form.
        val app = dashboard.activity
        assertTrue(dashboard.type(app.getString(string.bank_account_title), "Khan Goods Co"))
        assertTrue(dashboard.tap(app.getString(string.add_cnic_image)))
        val picture = File(app.cacheDir, "cnic.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val shadow = shadowOf(app)
        // The picture goes back as the result of the activity the image button started, so that
        // tap must be the latest activity started for a result.
        shadow.receiveResult(shadow.nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        // Update is tapped only once uploadedImage is set, so the new picture is part of what it
        // saves.
        assertTrue(dashboard.idleUntil { edit.getBankViewModel().uploadedImage.value != null })
        assertTrue(dashboard.tap(app.getString(string.update)))
        assertTrue(dashboard.idleUntil { dashboard.current !is BankAccountEditFragment })
        // Leaving the edit fragment alone doesn't prove the save; the title is checked on the
        // backend itself.
        val stored = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "bank/v1/account/$accountId").build()).execute()
            .use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("data") }
        assertEquals("Khan Goods Co", stored["accountTitle"].asString)
    }
}
