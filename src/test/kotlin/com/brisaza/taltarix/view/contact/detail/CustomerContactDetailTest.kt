/*
 * From the contact list, opens the contact's transactions, taps its "Tap for settings" header, and
 * checks the profile destination, the name and the phone line.
 */
package com.brisaza.taltarix.view.contact.detail

import backend.BackendServer
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.contact.contactlisting.ContactListTest
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/** A contact's transactions: its name's "Tap for settings" opens the customer profile with that contact's name and number. */
@RunWith(start.AppTestRunner::class)
class CustomerContactDetailTest {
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
    fun contactHeaderOpensItsProfile() {
        val (host, root) = ContactListTest.openContactList(server, "03005550405")
        // The row text is name and number joined by two spaces.
        tap(root, "Bashir Traders  03001112233")
        idleUntil { texts(root).contains("Tap for settings") }
        tap(root, "Tap for settings")
        // Waits for both the destination and the phone line, since the profile's text can fill in
        // after the navigation.
        idleUntil { host.navController.currentDestination!!.id == R.id.customerContactDetailFragment && texts(root).any { it.startsWith("Phone number: ") } }
        assertTrue(texts(root).toString(), texts(root).contains("Bashir Traders"))
        // The number is checked only by its ending, so it matches with or without a leading digit
        // or a country prefix.
        assertTrue(texts(root).toString(), texts(root).any { it.startsWith("Phone number: ") && it.endsWith("3001112233") })
    }
}
