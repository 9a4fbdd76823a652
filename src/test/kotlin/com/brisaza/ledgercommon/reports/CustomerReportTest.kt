/*
 * Records three transactions directly on the backend's record-transaction endpoint: 700 got and
 * 200 given with one contact number, and 50 with another. It then opens that contact and its
 * Report through the UI. The test checks that the customer report destination is current and that
 * its texts give 700.0 got, 200.0 given and 500.0 balance, with the other number's 50 left out.
 */
package com.brisaza.ledgercommon.reports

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
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts
import java.time.LocalDate

/** J17: a contact's transactions offer its Report, which opens the customer report on this month's money got and given with that contact. */
@RunWith(start.AppTestRunner::class)
class CustomerReportTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * Amount, type, note, contact number and today's date at 10:00 all travel in the query string,
     * with the number's plus sign written as %2B. The body is a multipart form with one empty
     * part. The response is closed unchecked, so a failed record shows up only as wrong totals
     * later.
     */
    private fun record(token: String, type: String, amount: Int, number: String) = OkHttpClient().newCall(Request.Builder()
        .url(server.baseUrl() + "ledgers/v2/record-transaction?accountType=$type&amount=$amount&ledgerId=0&note=Freight&accountNumber=%2B$number&transactionDate=${LocalDate.now()}T10:00:00")
        .header("authorization", "Bearer $token")
        .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("dummyMultipartBody", "").build()).build()).execute().close()

    @Test
    fun listingReportShowsTheContactsTotals() {
        // The helper also returns the signed-in user, whose token authorises record().
        val (host, root, user) = ContactListTest.openContactList(server, "03005550405")
        record(user.token, "REVENUE", 700, "923001112233")
        record(user.token, "EXPENSE", 200, "923001112233")
        // Another contact's entry stays out of this one's report.
        record(user.token, "REVENUE", 50, "923009998877")
        tap(root, "Bashir Traders  03001112233")
        // Waits for the contact's Freight entries to be listed before tapping Report.
        idleUntil { texts(root).any { it.contains("Freight") } }
        tap(root, "Report")
        idleUntil { texts(root).any { it.startsWith("You got: ") } }
        assertEquals(R.id.customerReport, host.navController.currentDestination!!.id)
        // The whole text list is the failure message. The balance 500.0 is 700 − 200.
        assertTrue(texts(root).toString(), texts(root).containsAll(listOf("You got: 700.0", "You gave: 200.0", "Total balance: 500.0")))
    }
}
