/*
 * Starts from the contact list that ContactListTest.openContactList opens, taps "add new contact",
 * fills the full name and phone fields by their labels and saves. It then checks two things: that
 * the app moved to the transaction listing, and, through a direct authorized call, that the
 * backend's supplier list holds the new name and number.
 */
package com.brisaza.taltarix.view.contact.addcontact

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.contact.contactlisting.ContactListTest
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowToast
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts
import start.ComposeTaps.type

/** J18: the contact list's "add new contact" opens the form; a saved supplier is kept on the backend and opens its transactions. */
@RunWith(start.AppTestRunner::class)
class AddContactTest {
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
    fun addNewContactSavesTheSupplier() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        // Unpacks the nav host, the window root and the signed-in test user, whose token is used
        // for the backend check.
        val (host, root, user) = ContactListTest.openContactList(server, "03005550405")
        tap(root, app.getString(R.string.add_new_contact))
        // The form counts as open once its full name label shows.
        idleUntil { texts(root).contains(app.getString(R.string.full_name)) }
        assertEquals(R.id.addContactFragment, host.navController.currentDestination!!.id)
        // type finds the field by its label text and enters the value.
        type(root, app.getString(R.string.full_name), "Karachi Tyres")
        type(root, app.getString(R.string.phone_number), "03004445566")
        tap(root, app.getString(R.string.save))
        idleUntil { host.navController.currentDestination!!.id == R.id.taltaRixTransactionListingFragment }
        // The latest toast is the failure message; concatenating with "" turns a missing toast
        // into the text "null" instead of a null message.
        assertEquals("" + ShadowToast.getTextOfLatestToast(), R.id.taltaRixTransactionListingFragment, host.navController.currentDestination!!.id)
        // Asks the backend only for SUPPLIER contacts; use closes the response once its body is
        // read as a string.
        val list = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "ledgers/partner/contact/list?contactType=SUPPLIER")
            .header("authorization", "Bearer ${user.token}").build()).execute().use { it.body!!.string() }
        assertTrue(list, list.contains("Karachi Tyres") && list.contains("03004445566"))
    }
}
