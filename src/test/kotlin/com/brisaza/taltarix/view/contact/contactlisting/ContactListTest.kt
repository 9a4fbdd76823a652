package com.brisaza.taltarix.view.contact.contactlisting

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import org.robolectric.Shadows.shadowOf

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

    private fun nodes(view: View): Sequence<SemanticsNode> = when (view) {
        is ViewRootForTest -> generateSequence(listOf(view.semanticsOwner.unmergedRootSemanticsNode)) { it.flatMap { n -> n.children }.ifEmpty { null } }.flatten()
        is ViewGroup -> (0 until view.childCount).asSequence().flatMap { nodes(view.getChildAt(it)) }
        else -> emptySequence()
    }

    private fun texts(view: View) = nodes(view).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toList()

    private fun tap(view: View, label: String) {
        val node = nodes(view).first { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        generateSequence(node) { it.parent }.firstNotNullOf { it.config.getOrNull(SemanticsActions.OnClick)?.action }()
    }

    private fun idleUntil(done: () -> Boolean) {
        repeat(300) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun suppliersTapOpensThePhonesContacts() {
        val app = ApplicationProvider.getApplicationContext<Context>()
        val user = LedgerTestUser(server, "03005550401")
        app.getSharedPreferences(app.packageName, Context.MODE_PRIVATE).edit().putString("BASE_URL", server.baseUrl()).commit()
        runBlocking {
            AuthPreferenceStore(app).saveAuthToken("Bearer ${user.token}")
            AuthPreferenceStore(app).saveUser(UserModel(id = 1, phoneNumber = "03005550401"))
        }
        Robolectric.setupContentProvider(PhoneContacts::class.java, ContactsContract.AUTHORITY)
        val activity = Robolectric.buildActivity(TaltaRixActivity::class.java).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val root = activity.window.decorView
        idleUntil { texts(root).contains(app.getString(R.string.suppliers)) }
        tap(root, app.getString(R.string.suppliers))
        idleUntil { texts(root).any { it.startsWith("Bashir Traders") } }
        assertEquals(R.id.contactListFragment, host.navController.currentDestination!!.id)
        assertTrue(texts(root).contains("Bashir Traders  03001112233"))
    }
}
