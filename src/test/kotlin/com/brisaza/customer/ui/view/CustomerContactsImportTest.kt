/*
 * Registers a fake contacts provider under the system contacts authority and signs in a dashboard.
 * It then goes to the customers page and taps add customer, and checks that the contact list opens
 * with the customer contact type in its arguments. The provider is registered before the dashboard
 * is built so the contact list reads these contacts.
 */
package com.brisaza.customer.ui.view

import android.provider.ContactsContract
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.brisaza.customer.ui.view.main_screen.CustomerAndDemandAddaListingFragment
import com.brisaza.ledgercommon.createtransaction.Entity
import com.brisaza.taltarix.view.contact.contactlisting.ContactListFragment
import com.brisaza.taltarix.view.contact.contactlisting.ContactListTest
import com.brisaza.trucker.R
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.annotation.GraphicsMode

/** J19: the customers page's add customer opens the phone's contacts, to take one as a customer. */
@RunWith(start.AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CustomerContactsImportTest {
    private val server = BackendServer.start(0)
    private val app = ApplicationProvider.getApplicationContext<android.content.Context>()

    @After
    fun stop() = server.stop()

    @Test
    fun addCustomerOpensThePhonesContacts() {
        // ContactListTest's PhoneContacts answers contact queries for this test.
        Robolectric.setupContentProvider(ContactListTest.PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val dashboard = SignedInDashboard(server, "03005550840")
        dashboard.navController.navigate(R.id.action_Home_to_customer)
        assertTrue(dashboard.idleUntil { dashboard.current is CustomerAndDemandAddaListingFragment && dashboard.node(app.getString(R.string.add_customer)) != null })
        // tap returns true only if it found and clicked the text.
        assertTrue(dashboard.tap(app.getString(R.string.add_customer)))
        // Reaching the contact list shows that the tap followed the deep link to it.
        assertTrue(dashboard.idleUntil { dashboard.current is ContactListFragment })
        // The deep link names the customers' contact type.
        assertEquals(Entity.CUSTOMER, dashboard.navController.currentBackStackEntry!!.arguments!!.getSerializable("contactType"))
    }
}
