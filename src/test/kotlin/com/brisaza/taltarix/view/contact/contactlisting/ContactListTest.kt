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
import androidx.test.core.app.ApplicationProvider
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.preferences.auth.UserModel
import com.brisaza.taltarix.R
import com.brisaza.taltarix.view.TaltaRixActivity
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

/** J18: the TaltaRix main screen's Suppliers tap opens the contact list, which lists the phone's contacts. */
@RunWith(start.AppTestRunner::class)
class ContactListTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /** The phone's address book: one contact with one number. */
    class PhoneContacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?): Cursor {
            val path = uri.toString()
            return when {
                path.startsWith(ContactsContract.Contacts.CONTENT_URI.toString()) && projection != null ->
                    MatrixCursor(projection).apply { addRow(arrayOf<Any>(7L, "k7", "Bashir Traders", "1")) }
                path.startsWith(ContactsContract.CommonDataKinds.Phone.CONTENT_URI.toString()) ->
                    MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.DATA1)).apply { addRow(arrayOf("03001112233")) }
                else -> MatrixCursor(projection ?: arrayOf("_id"))
            }
        }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
    }

    companion object {
        /** The TaltaRix main screen of a user signed in as [phone], with the phone's address book, its Suppliers tapped. */
        fun openContactList(server: BackendServer, phone: String): Triple<NavHostFragment, View, LedgerTestUser> {
            val app = ApplicationProvider.getApplicationContext<Context>()
            val user = LedgerTestUser(server, phone)
            app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
            runBlocking {
                AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
                AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = phone))
            }
            Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
            val activity = Robolectric.buildActivity(TaltaRixActivity::class.java).setup().get()
            val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
            val root = activity.window.decorView
            idleUntil { texts(root).contains(app.getString(R.string.suppliers)) }
            tap(root, app.getString(R.string.suppliers))
            idleUntil { texts(root).any { it.startsWith("Bashir Traders") } }
            return Triple(host, root, user)
        }
    }

    @Test
    fun suppliersTapOpensThePhonesContacts() {
        val (host, root) = openContactList(server, "03005550401")
        assertEquals(R.id.contactListFragment, host.navController.currentDestination!!.id)
        assertTrue(texts(root).toString(), texts(root).contains("Bashir Traders  03001112233"))
    }
}
