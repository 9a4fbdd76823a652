/*
 * Serves a fake address book through a content provider registered under the contacts authority.
 * From a signed-in dashboard, it taps Suppliers twice, first on home and then on the TaltaRix main
 * screen, to reach the contact list. openContactList wraps these steps for other tests and returns
 * the nav host, the window root and the user. One test checks the listed contact row; the other
 * checks the offset ContactsPagingSource reads for a refresh key.
 */
package com.brisaza.taltarix.view.contact.contactlisting

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.paging.PagingSource
import androidx.test.core.app.ApplicationProvider
import app.contacts.ContactsPagingSource
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.main.TaltaRixFragment
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import start.ComposeTaps.idleUntil
import start.ComposeTaps.tap
import start.ComposeTaps.texts

/** J18: from home's Suppliers row, the TaltaRix main screen's Suppliers tap opens the contact list, which lists the phone's contacts. */
@RunWith(start.AppTestRunner::class)
class ContactListTest {
    /**
     * Each test gets its own backend, whose address is read back with baseUrl().
     */
    private val server = BackendServer.start(0)

    /**
     * Stops the server after each test.
     */
    @After
    fun stop() = server.stop()

    /** The phone's address book: one contact with one number. */
    class PhoneContacts : ContentProvider() {
        // Returning true marks the provider as loaded.
        override fun onCreate() = true
        // The cursor is chosen by URI prefix. Contact queries with a projection get one row, phone
        // queries get one number, and anything else gets an empty cursor with the requested
        // columns, or _id when none are given.
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val path = uri.toString()
            return when {
                // addRow needs exactly as many values as the cursor has columns, so this row fits
                // only a four-column projection, with values matched to the caller's columns by
                // position.
                path.startsWith(ContactsContract.Contacts.CONTENT_URI.toString()) && projection != null ->
                    MatrixCursor(projection).apply { addRow(arrayOf<Any>(7L, "k7", "Bashir Traders", "1")) }
                // Phone queries ignore the projection and always get a single DATA1 column holding
                // one number.
                path.startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()) ->
                    MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DATA1)).apply { addRow(arrayOf("03001112233")) }
                else -> MatrixCursor(projection ?: arrayOf("_id"))
            }
        }
        // Writes are not supported: getType and insert return null, and delete and update report
        // zero rows.
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    /**
     * Placed in the companion so other test classes can call openContactList without an instance.
     */
    companion object {
        /** From the dashboard of a user signed in as [phone], with the phone's address book: home's Suppliers row, then the TaltaRix main screen's Suppliers. */
        fun openContactList(server: BackendServer, phone: String): Triple<NavHostFragment, View, LedgerTestUser> {
            val app = ApplicationProvider.getApplicationContext<Context>()
            // Registers PhoneContacts under ContactsContract.AUTHORITY so the app's contact
            // queries reach it; this must happen before the list screen loads.
            Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
            val dashboard = SignedInDashboard(server, phone)
            // Waits until home shows its Suppliers label before the first tap.
            dashboard.idleUntil { dashboard.node(app.getString(R.string.suppliers)) != null }
            dashboard.tap(app.getString(R.string.suppliers))
            // The same label is tapped twice. This wait makes sure TaltaRixFragment is current and
            // shows its own Suppliers label, so the second tap does not hit the home row again.
            dashboard.idleUntil { dashboard.current is TaltaRixFragment && dashboard.node(app.getString(R.string.suppliers)) != null }
            dashboard.tap(app.getString(R.string.suppliers))
            val root = dashboard.activity.window.decorView
            // startsWith is used because the row text appends the number to the name.
            idleUntil { texts(root).any { it.startsWith("Bashir Traders") } }
            return Triple(dashboard.host, root, dashboard.user)
        }
    }

    @Test
    fun suppliersTapOpensThePhonesContacts() {
        // Only the host and root are taken; the user is not needed here.
        val (host, root) = openContactList(server, "03005550401")
        assertEquals(R.id.contactListFragment, host.navController.currentDestination!!.id)
        // The row joins name and number with two spaces.
        assertTrue(texts(root).toString(), texts(root).contains("Bashir Traders  03001112233"))
    }

    /** A page is read from its own key: page 2 of 50 asks the address book from offset 100. */
    @Test
    fun aPageIsReadFromItsKeysOffset() {
        // Records every offset the source asks the loader for.
        val offsets = mutableListOf<Int>()
        // The loader ignores its first argument and returns no contacts, so the load finishes
        // without data.
        val source = ContactsPagingSource { _, offset -> offsets.add(offset); emptyList() }
        // Refresh takes the key, the load size and whether placeholders are on. With key 2 and
        // size 50, the expected offset is 2 × 50 = 100, whereas 50 would mean pages are counted
        // from 1.
        runBlocking { source.load(PagingSource.LoadParams.Refresh(2, 50, false)) }
        // A list of exactly one offset also checks that a refresh makes a single read.
        assertEquals(listOf(100), offsets)
    }
}
