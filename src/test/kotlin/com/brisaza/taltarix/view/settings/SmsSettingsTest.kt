/*
 * Opens the contact list and records a 1200 liability entry for the contact's number by a direct
 * multipart POST. It opens the contact's transactions and then its SMS alert settings, and checks
 * the reminder built from that entry. Finally it taps Urdu and waits for the activity-scoped
 * TaltaRixViewModel's selectedLanguage to follow.
 */
package com.brisaza.taltarix.view.settings

import backend.BackendServer
import com.brisaza.taltarix.R
import androidx.lifecycle.ViewModelProvider
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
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

/** J18: a contact's SMS alert settings show the reminder of its newest entry and keep the SMS language picked. */
@RunWith(start.AppTestRunner::class)
class SmsSettingsTest {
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
    fun smsSettingsShowTheReminderAndKeepTheLanguage() {
        val (host, root, user) = ContactListTest.openContactList(server, "03005550407")
        // %2B is the URL-encoded plus of the number's country prefix. The call sends a multipart
        // form with one dummy part, and close() releases the response.
        OkHttpClient().newCall(Request.Builder()
            .url(server.baseUrl() + "ledgers/v2/record-transaction?accountType=LIABILITY&amount=1200&ledgerId=0&accountNumber=%2B923001112233&transactionDate=2026-01-05T10:00:00")
            .header("authorization", "Bearer ${user.token}")
            .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("dummyMultipartBody", "").build()).build()).execute().close()
        tap(root, "Bashir Traders  03001112233")
        // A row ending in (1200) shows that the entry has loaded.
        idleUntil { texts(root).any { it.endsWith("(1200)") } }
        tap(root, "Sms alert text")
        // The amount is printed with a thousands separator, and the balance equals it because this
        // is the contact's only entry.
        val reminder = "Dear Bashir Traders, Rs 1,200 was received from you. Your balance is Rs 1,200."
        idleUntil { texts(root).contains(reminder) }
        assertEquals(R.id.smsSettingsFragment, host.navController.currentDestination!!.id)
        assertTrue(texts(root).toString(), texts(root).contains(reminder))
        tap(root, "Urdu")
        // ViewModelProvider on the activity returns the instance already stored for that activity,
        // the same one the settings screen updates.
        val viewModel = ViewModelProvider(host.requireActivity())[TaltaRixViewModel::class.java]
        // The language is set on the view model after the tap, so the test waits instead of
        // reading at once.
        idleUntil { viewModel.selectedLanguage.value == "Urdu" }
        assertEquals("Urdu", viewModel.selectedLanguage.value)
    }
}
