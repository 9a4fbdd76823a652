/*
 * Builds TaltaRixViewModel by hand, with its repositories bound to a test user, and wires each
 * eventChannelBView event to addOrEdit. It runs loadTransactions in the view model's scope while
 * pumping the main looper, until userContacts fills or ten seconds pass. It uses the plain
 * Robolectric runner with a bare Application.
 */
package com.brisaza.taltarix.view.main

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.analytics.AnalyticsLogger
import app.cache.LocalizedText
import app.core.GatewayHolder
import app.digitize.PreferenceRepository
import app.flow2.AuthPreferenceStore
import app.ledger.LedgerTestUser
import app.ledger.calls.LedgerService
import app.ledger2.CashBookRepository
import app.session.PreferencesStore
import app.taltarix.transaction.TaltaRixRepository
import backend.BackendServer
import com.brisaza.preferences.auth.UserModel
import com.brisaza.taltarix.viewmodel.TaltaRixViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J18: the TaltaRix main screen's loads as TaltaRixFragment starts them: the signed-in user's contacts, synced and taken in by addOrEdit. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TaltaRixMainScreenTest {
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
    fun contactsOfTheSignedInUserAreListed() {
        val user = LedgerTestUser(server, "03007773200")
        // A second user on the same backend; its phone is the only contact the test expects to see
        // listed.
        LedgerTestUser(server, "03007773201")
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        val preferences = AuthPreferenceStore(context)
        // Stores a signed-in user for the view model to read through the preference store.
        runBlocking { preferences.saveUser(UserModel(id = 1, companyName = "Ali Goods")) }
        // Unsafe's singleton, read by reflection; allocateInstance below creates LocalizedText and
        // FirebaseAnalytics objects without running their constructors.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as sun.misc.Unsafe
        val vm = TaltaRixViewModel(TaltaRixRepository(user.creator, user.dispatcher, Dispatchers.IO), CashBookRepository(context),
            PreferenceRepository(user.creator), GatewayHolder(user.creator, user.dispatcher), unsafe.allocateInstance(LocalizedText::class.java) as LocalizedText,
            AnalyticsLogger(unsafe.allocateInstance(FirebaseAnalytics::class.java) as FirebaseAnalytics, false),
            preferences, PreferencesStore(context), LedgerService(user.creator, user.dispatcher, Dispatchers.IO))
        // observeForever needs no lifecycle owner, so each event on eventChannelBView calls
        // addOrEdit for as long as the test runs.
        vm.eventChannelBView.observeForever { vm.addOrEdit() }

        // The load is launched rather than awaited, so the loop below can pump the main looper
        // while it runs.
        val sync = vm.scope.launch { vm.loadTransactions() }
        // The wait is capped at ten seconds from now.
        val deadline = System.currentTimeMillis() + 10_000
        while (vm.userContacts.value.isEmpty() && System.currentTimeMillis() < deadline) {
            // Runs main-thread work posted by the load, such as LiveData updates.
            shadowOf(Looper.getMainLooper()).idle()
            // The short sleep gives the IO work time between pumps.
            Thread.sleep(20)
        }
        // Cancels the load so it does not outlive the test.
        sync.cancel()
        // The contact list must hold exactly one entry, with the second user's number.
        assertEquals(listOf("03007773201"), vm.userContacts.value.map { it.phoneNumber })
    }
}
