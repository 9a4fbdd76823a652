/*
 * Opens a contact's transactions from the contact list, taps "You gave", fills the amount and note
 * on the entry screen, and saves. It then checks that the listing shows the new row with the
 * amount negated.
 */
package com.brisaza.taltarix.view.entry

import backend.BackendServer
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.contact.contactlisting.ContactListTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts
import start.ComposeTaps.type

/** J18: "you gave" on a contact's transactions opens the khata entry; the saved amount is listed with the contact. */
@RunWith(start.AppTestRunner::class)
class TaltaRixEntryScreenTest {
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
    fun youGaveEntryIsSavedAndListed() {
        val (host, root) = ContactListTest.openContactList(server, "03005550405")
        tap(root, "Bashir Traders  03001112233")
        idleUntil { texts(root).contains("You gave") }
        tap(root, "You gave")
        // The entry screen's title names the contact, so its appearance shows that the right
        // contact was passed.
        idleUntil { texts(root).contains("You gave: Bashir Traders") }
        assertEquals(R.id.taltaRixEntryFragment, host.navController.currentDestination!!.id)
        // Fields are found by their label text.
        type(root, "Amount", "450")
        type(root, "Note", "Tyre")
        tap(root, "Save")
        // Money given is listed as negative, so the wait covers both the return to the listing and
        // the saved row.
        idleUntil { host.navController.currentDestination!!.id == R.id.taltaRixTransactionListingFragment && texts(root).any { it.endsWith("Tyre  (-450)") } }
        // The check covers the row from its account type to the signed amount, leaving its leading
        // part unchecked.
        assertTrue(texts(root).toString(), texts(root).any { it.endsWith("ASSET  450  Tyre  (-450)") })
    }
}
