/*
 * Records a 700 revenue entry with a note for the contact's number directly on the backend, then
 * opens the contact from the list. It checks the balance line and the entry row. It then registers
 * an activity for an SMS send intent, taps Sms, and reads sms_body from the intent that was
 * started.
 */
package com.brisaza.taltarix.view.transactionlisting

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import backend.BackendServer
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.contact.contactlisting.ContactListTest
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/** J18: a contact of the contact list opens its transactions: the balance with that number and its entries; its SMS reminder tells of the newest entry. */
@RunWith(start.AppTestRunner::class)
class TransactionListingTest {
    /**
     * Each test gets its own backend, whose address is read back with baseUrl().
     */
    private val server = BackendServer.start(0)

    /**
     * Stops the server after each test.
     */
    @After
    fun stop() = server.stop()

    @Test
    fun contactTapOpensItsTransactions() {
        val (host, root, user) = ContactListTest.openContactList(server, "03005550404")
        // The entry is tied to the contact through accountNumber, sent URL-encoded with a plus
        // prefix, and a one-part multipart form is sent as the body.
        OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "ledgers/v2/record-transaction?accountType=REVENUE&amount=700&ledgerId=0&note=Freight&accountNumber=%2B923001112233&transactionDate=2026-01-05T10:00:00")
            .header("authorization", "Bearer ${user.token}")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("dummyMultipartBody", "").build()).build()).execute().close()
        tap(root, "Bashir Traders  03001112233")
        // The balance and the entries can arrive separately, so the test waits for both the note
        // and the amount.
        idleUntil { texts(root).any { it.contains("Freight") } && texts(root).any { it.endsWith("700.0") } }
        assertEquals(R.id.taltaRixTransactionListingFragment, host.navController.currentDestination!!.id)
        // The balance line ends in ": 700.0".
        assertTrue(texts(root).toString(), texts(root).any { it.endsWith(": 700.0") })
        // The row shows date, account type, amount, note and the signed amount in brackets.
        assertTrue(texts(root).toString(), texts(root).contains("2026-01-05  REVENUE  700  Freight  (700)"))
        // The phone's SMS app, which the reminder opens.
        shadowOf(host.requireActivity().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:+03001112233")),
            ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "sms"; name = "sms.Compose" } })
        // Robolectric records the started intent instead of opening another app.
        tap(root, "Sms")
        // nextStartedActivity returns a recorded intent or null; a null here makes the
        // getStringExtra call below throw.
        val sms = shadowOf(host.requireActivity()).nextStartedActivity
        // The body shows the amount without decimals, and the balance matches it because this is
        // the only entry.
        assertEquals("Dear Bashir Traders, Rs 700 was received from you. Your balance is Rs 700.", sms.getStringExtra("sms_body"))
    }
}
