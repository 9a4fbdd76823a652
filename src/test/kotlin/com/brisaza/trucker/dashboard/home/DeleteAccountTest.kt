/*
 * Signs up two users on a local backend, opens the dashboard as the first, and reaches the delete
 * form through the drawer's More options and a Delete my account tap. It first stores the second
 * user's phone number with id 0 as the signed-in user, so Confirm is refused. The toast then
 * shows, and the token, the form and both accounts stay. It then restores the first user and
 * confirms. The account must be gone, the stored token and user cleared, and Got it must start the
 * splash activity.
 */
package com.brisaza.trucker.dashboard.home

import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import backend.BackendServer
import com.brisaza.preferences.auth.UserModel
import com.brisaza.trucker.dashboard.common.SignedInDashboard
import com.brisaza.trucker.dashboard.home.view.DeleteAccountFragment
import com.brisaza.trucker.splash.SplashActivity
import com.google.gson.JsonParser
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The delete form's Confirm deletes the account on the backend and clears the user's data; a refusal shows and keeps it. */
@RunWith(start.AppTestRunner::class)
class DeleteAccountTest {
    private val server = BackendServer.start(0)

    @After
    fun stop() = server.stop()

    /**
     * True while the backend's lookup for the phone returns an object under data; once the account
     * is deleted, data is absent or not an object.
     */
    private fun onBackend(phone: String) = OkHttpClient().newCall(Request.Builder().url(server.baseUrl() + "user/username/$phone?isEmail=false").build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["data"]?.isJsonObject == true }

    @Test
    fun confirmDeletesTheAccountAndClearsTheDataARefusalKeepsIt() {
        val dashboard = SignedInDashboard(server, "03005550621")
        // A second account, used only as the one the refused request names.
        LedgerTestUser(server, "03005550622")
        val store = AuthPreferenceStore(dashboard.activity)
        // Kept so that the real user can be stored again after the refused attempt.
        val signedIn = runBlocking { store.userFlow().first()!! }
        assertTrue(dashboard.drawer("More options"))
        // The tap is retried inside idleUntil because the option may not be composed yet when the
        // drawer opens; the first tap that succeeds ends the wait.
        assertTrue(dashboard.idleUntil { dashboard.tap("Delete my account") })
        assertTrue(dashboard.idleUntil { dashboard.current is DeleteAccountFragment && dashboard.node("Confirm") != null })

        // The stored user named as another user's account: the backend refuses this user's token for it.
        runBlocking { store.saveUser(UserModel(id = 0, phoneNumber = "03005550622")) }
        assertTrue(dashboard.tap("Confirm"))
        assertTrue(dashboard.idleUntil { ShadowToast.getTextOfLatestToast() == "Not your account" })
        // The refusal leaves the stored token in place.
        assertNotNull(runBlocking { store.getAuthToken.first() })
        assertNotNull(dashboard.node("Confirm"))
        assertTrue(onBackend("03005550621") && onBackend("03005550622"))

        // With the real user stored again, the same Confirm names the signed-in account.
        runBlocking { store.saveUser(signedIn) }
        assertTrue(dashboard.tap("Confirm"))
        assertTrue(dashboard.idleUntil { dashboard.node("Got it") != null })
        assertFalse(onBackend("03005550621"))
        assertNull(runBlocking { store.getAuthToken.first() })
        assertNull(runBlocking { store.userFlow().first() })
        assertTrue(dashboard.tap("Got it"))
        assertEquals(SplashActivity::class.java.name, shadowOf(dashboard.activity).nextStartedActivity.component!!.className)
    }
}
